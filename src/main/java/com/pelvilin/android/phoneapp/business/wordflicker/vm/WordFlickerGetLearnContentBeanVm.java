/*
 * Turns learn-content value objects into view models, one per object, each holding its object in
 * an observable field for data binding. The list form loops over the input and delegates to the
 * single form, keeping the order.
 */
package com.pelvilin.android.phoneapp.business.wordflicker.vm;

import androidx.databinding.ObservableField;

import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetLearnContentBeanVo;

import java.util.ArrayList;
import java.util.List;

public class WordFlickerGetLearnContentBeanVm {

    public ObservableField<WordFlickerGetLearnContentBeanVo> model = new ObservableField<>();

    public static WordFlickerGetLearnContentBeanVm transform(final WordFlickerGetLearnContentBeanVo model) {
        WordFlickerGetLearnContentBeanVm vm = new WordFlickerGetLearnContentBeanVm();
        vm.model.set(model);
        return vm;
    }

    /**
     * Returns a new list. A null list throws NullPointerException at the loop, and a null element
     * becomes a view model whose field holds null.
     */
    public static List<WordFlickerGetLearnContentBeanVm> transform(final List<WordFlickerGetLearnContentBeanVo> list) {
        List<WordFlickerGetLearnContentBeanVm> listVm = new ArrayList<>();
        for (WordFlickerGetLearnContentBeanVo wordInknowBaseModelVo : list) {
            listVm.add(transform(wordInknowBaseModelVo));
        }
        return listVm;
    }
}
