/*
 * Shows a vertical list of voice-result options in which clicking one option makes it the only
 * highlighted one. The adapter is bound in onViewCreated, and its click handler resets the
 * btn_select view of every row it can reach to the grey colour. The clicked view is then marked
 * selected and turned yellow. initData adds no items.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentSeeMapToTopicBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VoiceSelResultAdapter;

public class SeeMapToTopicFragment extends BaseFragment {

    private FragmentSeeMapToTopicBinding binding;
    private VoiceSelResultAdapter adapter;

    /**
     * Both parameters are ignored, and the arguments bundle stays empty.
     */
    public static SeeMapToTopicFragment newInstance(String param1, String param2) {
        SeeMapToTopicFragment fragment = new SeeMapToTopicFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned arguments are not used.
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_see_map_to_topic, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
    }

    /**
     * The click listener is registered after the adapter is bound to the RecyclerView.
     */
    private void initAdapter() {
        adapter = new VoiceSelResultAdapter();
        adapter.bindToRecyclerView(binding.recycleViewVoiceResult);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recycleViewVoiceResult.setLayoutManager(manager);
        initData();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getViewByPosition returns null for rows that are not currently laid out. Those
                // rows are skipped, so only the visible rows are reset.
                int count = adapter.getItemCount();
                for (int i = 0; i < count; i++) {
                    TextView tv = (TextView) adapter.getViewByPosition(i, R.id.btn_select);
                    if (tv == null) {
                        continue;
                    }
                    tv.setSelected(false);
                    tv.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_66));
                }
                // The clicked view is cast to TextView and highlighted as the single selection.
                TextView tv = (TextView) view;
                tv.setSelected(true);
                tv.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_yellow));
            }
        });
    }

    /**
     * Adds nothing, so the list stays empty as far as this class is concerned.
     */
    private void initData() {

    }
}
