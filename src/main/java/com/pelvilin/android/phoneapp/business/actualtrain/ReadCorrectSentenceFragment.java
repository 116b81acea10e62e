/*
 * Shows three fixed English phrases as rows of a vertical list, using ReadCorrectSentenceAdapter
 * with the item_read_correct_sentence layout. It takes no arguments. The adapter is created and
 * bound in onViewCreated, and the list is filled right after. Item clicks are received by a
 * handler that does nothing.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.FragmentReadCorrectSentenceBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.business.actualtrain.adapter.ReadCorrectSentenceAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReadCorrectSentenceFragment extends BaseFragment {

    private FragmentReadCorrectSentenceBinding binding;
    private ReadCorrectSentenceAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_read_correct_sentence, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new ReadCorrectSentenceAdapter(R.layout.item_read_correct_sentence);
        // The adapter is bound to the RecyclerView before the layout manager is set and before any
        // data is added.
        adapter.bindToRecyclerView(binding.recycleViewReadSentence);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recycleViewReadSentence.setLayoutManager(layoutManager);

        // Data is added only after binding, so the phrases appear in this order: "to do the right
        // thing", "and avoid detours", "We are more likely".
        initData();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void initData() {
        List<String> data = new ArrayList<>();
        data.add("to do the right thing");
        data.add("and avoid detours");
        data.add("We are more likely");

        adapter.addData(data);
    }
}
