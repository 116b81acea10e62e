/*
 * Shows a whole-imitate study section that arrives as a serialized WholeImitateStudyVo: its bound
 * content, the first phonetic symbol, and word and syntax entries in two non-scrolling lists.
 * onCreate stores the extras. initView then builds the toolbar and adapters and parses the data
 * into them. The start button hands the merged study entries, section id, image and title to
 * WholeImitateStudyActivity and closes this screen.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityWholeImitateBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.common.NoScrollLinearLayoutManager;
import com.pelvilin.android.phoneapp.business.wholeimitate.adapter.WholeImitateSyntaxAdapter;
import com.pelvilin.android.phoneapp.business.wholeimitate.adapter.WholeImitateWordAdapter;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyContentVm;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WholeImitateActivity extends BaseActivity {

    private ActivityWholeImitateBinding binding;
    private WholeImitateStudyVo wholeImitateStudyVo;
    private List<WholeImitateStudyDetailVo> phoneticSymbolList, wordList, syntaxList, sentenceList ,wholeImitateStudyDetailVos;
    private WholeImitateWordAdapter wordAdapter;
    private WholeImitateSyntaxAdapter syntaxAdapter;
    private String imageUrl;
    private String title;
    private int sectionId;

    @Override
    protected void onCreate(Bundle bundle) {
        setTranslucentStatus();
        // Extras are read before super.onCreate, so the fields are already set for anything that
        // call triggers. Without extras the study object stays null and sectionId keeps 0, and
        // getInt also returns 0 when the key is missing.
        if (getIntent().getExtras() != null) {
            wholeImitateStudyVo = (WholeImitateStudyVo) getIntent().getExtras().getSerializable("wholeImitate");
            sectionId = getIntent().getExtras().getInt("sectionId");
        }
        super.onCreate(bundle);
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whole_imitate);
    }

    @Override
    protected void initView() {
        initToolbar();
        // Adapters must exist before parseData, because initData adds items to them directly.
        initAdapter();
        parseData();
        binding.btnStartStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WholeImitateActivity.this, WholeImitateStudyActivity.class);
                intent.putExtra("wholeValues", (Serializable) wholeImitateStudyDetailVos);
                intent.putExtra("sectionId",sectionId);
                intent.putExtra("imageUrl",imageUrl);
                intent.putExtra("title",title);
                startActivity(intent);
                // Because this screen is finished, going back from the study screen does not
                // return here.
                WholeImitateActivity.this.finish();
            }
        });
    }

    private void parseData() {
        // With no study object nothing is bound, both lists stay empty, and the combined list
        // passed on by the button stays null.
        if (wholeImitateStudyVo != null) {
            binding.setVm(WholeImitateStudyContentVm.transform(wholeImitateStudyVo));
            imageUrl = wholeImitateStudyVo.getImage();
            phoneticSymbolList = wholeImitateStudyVo.getPhoneticSymbolList();
            wordList = wholeImitateStudyVo.getWordList();
            syntaxList = wholeImitateStudyVo.getSyntaxList();
            sentenceList = wholeImitateStudyVo.getSentenceList();
            title = wholeImitateStudyVo.getTitle();
            initData();

        }
    }

    private void initData() {
        // Joins phonetic symbols, words, syntax and sentences in that order and skips null lists.
        // For example, 1 symbol, 3 words, a null syntax list and 2 sentences give 6 entries with
        // the symbol first.
        wholeImitateStudyDetailVos =new ArrayList<>();
        if (phoneticSymbolList!=null){
            wholeImitateStudyDetailVos.addAll(phoneticSymbolList);
        }
        if (wordList!=null){
            wholeImitateStudyDetailVos.addAll(wordList);
        }
        if (syntaxList!=null) {
            wholeImitateStudyDetailVos.addAll(syntaxList);
        }
        if (sentenceList!=null) {
            wholeImitateStudyDetailVos.addAll(sentenceList);
        }

        // Only the first phonetic symbol is shown, and only when the list is non-empty. Otherwise
        // the label keeps whatever visibility the layout gives it.
        if (phoneticSymbolList != null && phoneticSymbolList.size() > 0) {
            binding.tvSoundmark.setVisibility(View.VISIBLE);
            binding.tvSoundmark.setText(phoneticSymbolList.get(0).getPhoneticSymbol().getPhoneticSymbol());
        }


        wordAdapter.addData(WholeImitateStudyVm.transform(wordList));

        // Syntax entries fill recycleViewSentence. sentenceList reaches only the combined list
        // that goes to the study screen.
        syntaxAdapter.addData(WholeImitateStudyVm.transform(syntaxList));
    }

    private void initAdapter() {
        wordAdapter = new WholeImitateWordAdapter();
        wordAdapter.bindToRecyclerView(binding.recycleViewWord);
        binding.recycleViewWord.setFocusable(false);
        // Vertical scrolling is switched off through setCanScrollVertivally on both layout
        // managers, and both lists are made non-focusable, so neither list scrolls by itself or
        // takes focus.
        NoScrollLinearLayoutManager linearLayoutManager = new NoScrollLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        linearLayoutManager.setCanScrollVertivally(false);
        binding.recycleViewWord.setLayoutManager(linearLayoutManager);

        syntaxAdapter = new WholeImitateSyntaxAdapter();
        NoScrollLinearLayoutManager linearLayoutManager2 = new NoScrollLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        linearLayoutManager2.setCanScrollVertivally(false);
        syntaxAdapter.bindToRecyclerView(binding.recycleViewSentence);
        binding.recycleViewSentence.setFocusable(false);
        binding.recycleViewSentence.setLayoutManager(linearLayoutManager2);
    }

    private void initToolbar() {
        binding.toolbarWholeImitate.setNavigationIcon(R.drawable.ic_navigation);
        setSupportActionBar(binding.toolbarWholeImitate);
        // getSupportActionBar is non-null here because the toolbar was just installed. Only the
        // toolbar's own title text is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarListener();
    }

    private void toolbarListener() {
        // The navigation icon behaves like the system back button.
        binding.toolbarWholeImitate.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
