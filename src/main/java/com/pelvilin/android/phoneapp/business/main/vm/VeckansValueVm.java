/*
 * Groups observable integer scores and progress values with an image address for data binding.
 * Every integer starts at 0 except vocabularyPro, which starts at 80.
 */
package com.pelvilin.android.phoneapp.business.main.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class VeckansValueVm {
    //    词汇
    public ObservableInt vocabularyValue = new ObservableInt();
    //    语音
    public ObservableInt voiceValue = new ObservableInt();
    //    语法
    public ObservableInt syntaxValue = new ObservableInt();

    public ObservableInt vocabularyPro = new ObservableInt(80);
    public ObservableInt voiceValuePro = new ObservableInt();
    public ObservableInt syntaxValuePro = new ObservableInt();

    public ObservableInt writingValue = new ObservableInt();
    public ObservableInt readingValue = new ObservableInt();

    public ObservableInt hearingValue = new ObservableInt();

    public ObservableInt gossipingValue = new ObservableInt();

    public String imgUrl = "https://b-ssl.duitang.com/uploads/item/201506/07/20150607110911_kY5cP.jpeg";
    /**
     * Set once from imgUrl when the object is built. Later changes to imgUrl do not reach this
     * field, so updates must go through img.set.
     */
    public ObservableField<String> img = new ObservableField<>(imgUrl);

}
