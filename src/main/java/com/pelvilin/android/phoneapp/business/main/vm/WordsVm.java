/*
 * Holds observable title bar state for binding. The title and right-side labels have default
 * strings, while the back image, right image and right text all start hidden.
 */
package com.pelvilin.android.phoneapp.business.main.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class WordsVm {
    public ObservableBoolean backImageShowBoolean = new ObservableBoolean(false);

    public ObservableField<String> titleStr = new ObservableField<>("单词本");

    public ObservableBoolean rightImageShowBoolean = new ObservableBoolean(false);
    public ObservableField<String> rightImageStr = new ObservableField<>("test");

    public ObservableField<String> rightTextStr = new ObservableField<>("编辑");

    public ObservableBoolean rightTextShowBoolean = new ObservableBoolean(false);
}
