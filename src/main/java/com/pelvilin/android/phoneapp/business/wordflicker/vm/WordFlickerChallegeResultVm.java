/*
 * Wraps each commit-learn result bean in its own view model whose observable field holds the bean,
 * so data-binding layouts can read it. The list overload maps the input one to one, in the same
 * order, through the single-bean overload.
 */
package com.pelvilin.android.phoneapp.business.wordflicker.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerCommitLearnResultBean;

import java.util.ArrayList;
import java.util.List;

public class WordFlickerChallegeResultVm {

    /**
     * Starts empty; transform fills it, and a later set call notifies any bound views.
     */
    public ObservableField<WordFlickerCommitLearnResultBean> model = new ObservableField<>();

    public static WordFlickerChallegeResultVm transform(final WordFlickerCommitLearnResultBean model) {
        WordFlickerChallegeResultVm vm = new WordFlickerChallegeResultVm();
        vm.model.set(model);
        return vm;
    }

    public static List<WordFlickerChallegeResultVm> transform(final List<WordFlickerCommitLearnResultBean> list) {
        List<WordFlickerChallegeResultVm> listVm = new ArrayList<>();
        for (WordFlickerCommitLearnResultBean wordInknowBaseModelVo : list) {
            listVm.add(transform(wordInknowBaseModelVo));
        }
        return listVm;
    }
}
