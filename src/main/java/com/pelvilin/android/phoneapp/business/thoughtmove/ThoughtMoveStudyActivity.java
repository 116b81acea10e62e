/*
 * Runs a fill-in-the-words dialogue exercise with a video player, a vertical chat list of message
 * rows that contain blank slots, and a horizontal strip of candidate words. Tapping a word in the
 * strip passes it to the registered selection listener and blanks it in the strip. When the chat
 * adapter reports a cancelled word, the strip entry with the same key gets its value back. When
 * the chat adapter reports a solved row, that row is swapped for the solved message and the next
 * prepared message is appended. initAdapter must run before initHorizontalData, because the latter
 * attaches callbacks to the chat adapter the former creates.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveStudyBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.common.EmptyLayout;
import com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatAdapter;
import com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatItem;
import com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtHorizontalAdapter;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ChartMessageBody;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.IWord;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.NormalWord;

import java.util.ArrayList;
import java.util.List;

import org.yczbj.ycvideoplayerlib.VideoClarity;
import org.yczbj.ycvideoplayerlib.VideoPlayerController;

public class ThoughtMoveStudyActivity extends BaseActivity {
    /**
     * Receives each word tapped in the strip. It stays null until setOnSelectWordListener is
     * called, and until then a tap only blanks the word.
     */
    private OnSelectWordListener onSelectWordListener;
    private ThoughtHorizontalAdapter thoughtHorizontalAdapter;
    private ThoughtChatAdapter thoughtChatAdapter;
    /**
     * Holds the full prepared message sequence and is rebuilt by every loadDataList call.
     * onSuccess reads the next message from it by index.
     */
    private List<ChartMessageBody> chartMessageBodyList;
    /**
     * Holds the rows shown after the first success. Its last entry is the row being worked on, and
     * a success swaps that entry for the solved message.
     */
    private List<ChartMessageBody> currentChartBodyList = new ArrayList<>();
    /**
     * Kept so that setPageEmpty and setPageError can switch the placeholder later. It is null
     * until initAdapter runs.
     */
    private EmptyLayout emptyLayout;

    private ActivityThoughtMoveStudyBinding binding;

    @Override
    protected void initBinding() {
        // Every other method reaches its views through binding, so binding has to be assigned
        // before any of them runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_thought_move_study);
    }

    @Override
    protected void initView() {
        // initAdapter creates thoughtChatAdapter, and initHorizontalData then registers the cancel
        // and success callbacks on it, so swapping these two calls fails on a null adapter.
        initVideoPlayer();
        initAdapter();
        initHorizontalData();

        setImmerseLayout();

        binding.btnNextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ThoughtMoveStudyActivity.this,ThoughtMoveStudyResultActivity.class));
            }
        });
    }

    /**
     * On API 19 and above the status bar becomes translucent so content draws beneath it. Older
     * versions are left unchanged.
     */
    protected void setImmerseLayout() {
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private void initAdapter() {
        // The adapter starts with no data. loadDataList fills it through setNewData.
        thoughtChatAdapter = new ThoughtChatAdapter(this, null);
        RecyclerView.LayoutParams emptyViewParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);

        emptyLayout = getEmptyView(getApplicationContext());
        emptyLayout.setLayoutParams(emptyViewParams);
        // The empty view shows whenever the adapter holds no rows.
        emptyLayout.setEmptyStatus();
        thoughtChatAdapter.setEmptyView(emptyLayout);

        // The adapter is bound to the recycler before the load-more listener is set, because that
        // listener is attached to the same recycler view.
        thoughtChatAdapter.bindToRecyclerView(binding.recycleView);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        thoughtChatAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more request rebuilds the message list and resets the adapter through
                // setNewData.
                loadDataList();
            }
        }, binding.recycleView);

        loadDataList();
    }

    private void loadDataList() {
        // A fresh list on every call drops the messages built by any earlier call.
        chartMessageBodyList = new ArrayList<>();

        // Empty strings mark the blank slots. Each position yields two separate NormalWord objects
        // keyed by index, so messages 1 and 3 carry equal but independent word lists.
        String[]  arr1 = {"Would","","like","","cup","of",""};
        List<IWord> wordList = new ArrayList<>();
        List<IWord> rightList = new ArrayList<>();
        for (int i =0;i<arr1.length;i++){
            wordList.add(new NormalWord(i,arr1[i],0));
            rightList.add(new NormalWord(i,arr1[i],0));
        }

        String [] arr2 = {"Yes",",","","course"};
        List<IWord> wordList2 = new ArrayList<>();
        List<IWord> rightList2= new ArrayList<>();
        for (int i = 0;i<arr2.length;i++){
            wordList2.add(new NormalWord(i,arr2[i],0));
            rightList2.add(new NormalWord(i,arr2[i],0));
        }

        // The second constructor argument alternates 0, 1, 0, 1 across the four messages.
        ChartMessageBody chartMessageBody1 = new ChartMessageBody("你想要一杯咖啡吗？", 0, wordList);
        ChartMessageBody chartMessageBody2 = new ChartMessageBody("是的，当然！", 1, wordList2);

        ChartMessageBody chartMessageBody3 = new ChartMessageBody("你想要一杯咖啡吗？", 0, rightList);
        ChartMessageBody chartMessageBody4 = new ChartMessageBody("是的，当然", 1, rightList2);

        chartMessageBodyList.add(chartMessageBody1);
        chartMessageBodyList.add(chartMessageBody2);
        chartMessageBodyList.add(chartMessageBody3);
        chartMessageBodyList.add(chartMessageBody4);

        // getChartMessageBodyList(1) keeps only the first message, so the chat opens with one row.
        // Load-more is then turned off if those rows do not fill the page.
        thoughtChatAdapter.setNewData(ThoughtChatItem.transForm(getChartMessageBodyList(1)));
        thoughtChatAdapter.disableLoadMoreIfNotFullPage();
    }

    /**
     * Copies the first index messages in order, for example index 1 out of 4 gives just the first
     * message. index must not exceed the list size, or get throws IndexOutOfBoundsException. An
     * empty list returns null.
     */
    private List<ChartMessageBody> getChartMessageBodyList(int index) {
        if (chartMessageBodyList.size()>0){
            List<ChartMessageBody>  subList = new ArrayList<>();
            for (int i = 0;i<index;i++){
                subList.add(chartMessageBodyList.get(i));
            }
            return subList;
        }
        return null;
    }

    private EmptyLayout getEmptyView(Context context) {
        EmptyLayout emptyLayout = new EmptyLayout(context);
        emptyLayout.setEmptyLayout(R.layout.layout_empty_message);
        // The retry callback is empty, so retry on the error layout does nothing.
        emptyLayout.setErrorLayoutAndCallback(R.layout.layout_error, new EmptyLayout.EmptyLayoutEventListener() {
            @Override
            public void onRetry() {
            }
        });
        return emptyLayout;
    }


    private void initHorizontalData() {
        // Keys run 0 to 9 by array position and are unique, so the cancel callback below matches
        // at most one entry. The third argument is 1 here, while the chat words use 0.
        String[]arr = {"Would","you","like","a","cup","of","coffee","I","want","00"};
        // This list is final so that both anonymous listeners share it, and blanking and restoring
        // change its entries in place.
        final List<IWord> wordList = new ArrayList<IWord>();
        for (int i = 0;i<arr.length;i++){
            wordList.add(new NormalWord(i,arr[i],1));
        }
        thoughtHorizontalAdapter = new ThoughtHorizontalAdapter(ThoughtMoveStudyActivity.this, wordList);
        binding.horizontalListView.setAdapter(thoughtHorizontalAdapter);
        
        binding.horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener runs before the value is cleared, so during the call the word still
                // has its text. The same object is blanked right after, so a listener that keeps
                // the reference will later see an empty value.
                if(onSelectWordListener != null) {
                    onSelectWordListener.selectWord(wordList.get(position));
                }
                wordList.get(position).setValue("");
                thoughtHorizontalAdapter.notifyDataSetChanged();
            }
        });

        thoughtChatAdapter.setOnCancelWordListener(new ThoughtChatAdapter.OnCancelWordListener() {
            @Override
            public void cancelWord(IWord word) {
                // The match is by key rather than by object identity, for example cancelling a
                // word with key 6 restores the strip entry at position 6.
                for (IWord w : wordList) {
                    if(w.getKey() == word.getKey()) {
                        w.setValue(word.getValue());
                        break;
                    }
                }
                thoughtHorizontalAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(int index, ChartMessageBody msg) {
                // Example: on the first success with index 1, the list goes from [] to [msg] and
                // then gains prepared message 1. On a later success with index 2, that last entry
                // is replaced by the solved msg and prepared message 2 is appended.
                if (currentChartBodyList.size()==0){
                    currentChartBodyList.add(msg);
                }else {
                    currentChartBodyList.remove(currentChartBodyList.size() - 1);
                    currentChartBodyList.add(msg);
                }
                // Once index reaches the list size of 4, nothing is appended and the adapter data
                // is left as it was, and only the scroll happens.
                if (chartMessageBodyList.size()>index){
                    currentChartBodyList.add(chartMessageBodyList.get(index));
                    thoughtChatAdapter.replaceData(ThoughtChatItem.transForm(currentChartBodyList));
                }
                // Scrolls so the newest row, the one to solve next, comes into view.
                binding.recycleView.smoothScrollToPosition(thoughtChatAdapter.getItemCount() - 1);
            }
        });
    }

    private void initVideoPlayer() {
        binding.videoPlayer.setPlayerType(111);
        VideoPlayerController mController = new VideoPlayerController(this);
        mController.setTitle("美丽中国");
        mController.setLength(117000L);
        // The controller gets four clarity options, and 0 selects the first entry in the order
        // getClarites builds them.
        mController.setClarity(getClarites(), 0);
        // Glide.with(this) ties the cover image request to this activity's lifecycle.
        Glide.with(this)
                .load("http://imgsrc.baidu.com/image/c0%3Dshijue%2C0%2C0%2C245%2C40/sign=304dee3ab299a9012f38537575fc600e/91529822720e0cf3f8b77cd50046f21fbe09aa5f.jpg")
                .into(mController.imageView());
        binding.videoPlayer.setController(mController);
    }

    /**
     * Builds four entries in a fixed order, each with a label, a resolution label and a stream
     * address. The order matters because setClarity picks an entry by index.
     */
    public List<VideoClarity> getClarites() {
        List<VideoClarity> clarities = new ArrayList<VideoClarity>();

        VideoClarity videoClarity = new VideoClarity("标清", "270P", "http://play.g3proxy.lecloud.com/vod/v2/MjUxLzE2LzgvbGV0di11dHMvMTQvdmVyXzAwXzIyLTExMDc2NDEzODctYXZjLTE5OTgxOS1hYWMtNDgwMDAtNTI2MTEwLTE3MDg3NjEzLWY1OGY2YzM1NjkwZTA2ZGFmYjg2MTVlYzc5MjEyZjU4LTE0OTg1NTc2ODY4MjMubXA0?b=259&mmsid=65565355&tm=1499247143&key=f0eadb4f30c404d49ff8ebad673d3742&platid=3&splatid=345&playid=0&tss=no&vtype=21&cvid=2026135183914&payff=0&pip=08cc52f8b09acd3eff8bf31688ddeced&format=0&sign=mb&dname=mobile&expect=1&tag=mobile&xformat=super");
        VideoClarity videoClarity2 = new VideoClarity("高清", "480P", "http://play.g3proxy.lecloud.com/vod/v2/MjQ5LzM3LzIwL2xldHYtdXRzLzE0L3Zlcl8wMF8yMi0xMTA3NjQxMzkwLWF2Yy00MTk4MTAtYWFjLTQ4MDAwLTUyNjExMC0zMTU1NTY1Mi00ZmJjYzFkNzA1NWMyNDc4MDc5OTYxODg1N2RjNzEwMi0xNDk4NTU3OTYxNzQ4Lm1wNA==?b=479&mmsid=65565355&tm=1499247143&key=98c7e781f1145aba07cb0d6ec06f6c12&platid=3&splatid=345&playid=0&tss=no&vtype=13&cvid=2026135183914&payff=0&pip=08cc52f8b09acd3eff8bf31688ddeced&format=0&sign=mb&dname=mobile&expect=1&tag=mobile&xformat=super");
        VideoClarity videoClarity3 = new VideoClarity("超清", "720P", "http://play.g3proxy.lecloud.com/vod/v2/MjQ5LzM3LzIwL2xldHYtdXRzLzE0L3Zlcl8wMF8yMi0xMTA3NjQxMzkwLWF2Yy00MTk4MTAtYWFjLTQ4MDAwLTUyNjExMC0zMTU1NTY1Mi00ZmJjYzFkNzA1NWMyNDc4MDc5OTYxODg1N2RjNzEwMi0xNDk4NTU3OTYxNzQ4Lm1wNA==?b=479&mmsid=65565355&tm=1499247143&key=98c7e781f1145aba07cb0d6ec06f6c12&platid=3&splatid=345&playid=0&tss=no&vtype=13&cvid=2026135183914&payff=0&pip=08cc52f8b09acd3eff8bf31688ddeced&format=0&sign=mb&dname=mobile&expect=1&tag=mobile&xformat=super");
        VideoClarity videoClarity4 = new VideoClarity("蓝光", "1080P", "http://play.g3proxy.lecloud.com/vod/v2/MjQ5LzM3LzIwL2xldHYtdXRzLzE0L3Zlcl8wMF8yMi0xMTA3NjQxMzkwLWF2Yy00MTk4MTAtYWFjLTQ4MDAwLTUyNjExMC0zMTU1NTY1Mi00ZmJjYzFkNzA1NWMyNDc4MDc5OTYxODg1N2RjNzEwMi0xNDk4NTU3OTYxNzQ4Lm1wNA==?b=479&mmsid=65565355&tm=1499247143&key=98c7e781f1145aba07cb0d6ec06f6c12&platid=3&splatid=345&playid=0&tss=no&vtype=13&cvid=2026135183914&payff=0&pip=08cc52f8b09acd3eff8bf31688ddeced&format=0&sign=mb&dname=mobile&expect=1&tag=mobile&xformat=super");

        clarities.add(videoClarity);
        clarities.add(videoClarity2);
        clarities.add(videoClarity3);
        clarities.add(videoClarity4);
        return clarities;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the activity leaves the foreground.
        binding.videoPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player's resources are freed once the activity is destroyed.
        binding.videoPlayer.release();
    }

    /**
     * Has no effect before initAdapter has created emptyLayout.
     */
    public void setPageEmpty() {
        if(emptyLayout != null)
            emptyLayout.setEmptyStatus();
    }

    /**
     * Switches the placeholder to its error layout, whose retry callback is empty. It has no
     * effect before initAdapter runs.
     */
    public void setPageError() {
        if(emptyLayout != null)
            emptyLayout.setErrorStatus();
    }

    /**
     * Replaces any earlier listener. Passing null stops the notifications.
     */
    public void setOnSelectWordListener(OnSelectWordListener listener) {
        onSelectWordListener = listener;
    }

    public interface OnSelectWordListener {
        void selectWord(IWord word);
    }
}
