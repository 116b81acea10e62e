package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

/**
 * getType() is expected to return TYPE_NORMAL or TYPE_SELECT, but setType accepts any int and does
 * not check it.
 */
public interface IWord {
    /**
     * 普通类型
     */
    int TYPE_NORMAL = 0;
    /**
     * 可选类型
     */
    int TYPE_SELECT = 1;
    /**
     * 获取显示值
     *
     * @return
     */
    String getValue();
    /**
     * 获取显示类型
     *
     * @return
     */
    int getType();
    /**
     * 获取特别标识
     *
     * @return
     */
    int getKey();
    /**
     * 设置显示类型
     *
     * @param type
     */
    void setType(int type);
    /**
     * 设置显示值
     */
    void setValue(String value);
    /**
     * 设置特别标识
     *
     * @param key
     */
    void setKey(int key);

}
