package com.pelvilin.android.phoneapp.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.pelvilin.android.phoneapp.models.vos.main.BookDetailVOListBean;
import com.pelvilin.android.phoneapp.models.vos.main.PhoneticBean;
import com.pelvilin.android.phoneapp.models.vos.main.WordBean;
import com.pelvilin.android.phoneapp.models.vos.main.WordBookBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a book list from the server (groups by initial, each with its entries) into what the word,
 * syntax and phonetic book pages show.
 */
public class BookUtils {
    /**
     * The book-list status of an entry the user has grasped.
     */
    private static final int STATUS_GRASPED = 3;
    private static final String REMARK_GRASPED = "已掌握";

    /**
     * The initials of the book's groups, upper-cased, in the book's order.
     */
    public static List<String> getFirstAlphaList(WordBookBean wordBookBean) {
        List<String> list = new ArrayList<>();
        if (wordBookBean == null || wordBookBean.getBookVOList() == null) {
            return list;
        }
        for (WordBookBean.BookVOListBean group : wordBookBean.getBookVOList()) {
            if (group != null && !TextUtils.isEmpty(group.getInitial())) {
                list.add(group.getInitial().toUpperCase());
            }
        }
        return list;
    }

    /**
     * The words of a word book. The word id is the entry's bookId, which moving words between
     * books sends back.
     */
    public static List<WordBean> getWordList(WordBookBean wordBookBean) {
        return toWordList(wordBookBean, false);
    }

    /**
     * The sentence patterns of a syntax book. The id is the entry's itemId, which the detail page
     * asks for.
     */
    public static List<WordBean> getSyntaxWordList(WordBookBean wordBookBean) {
        return toWordList(wordBookBean, true);
    }

    /**
     * The phonetics of a phonetic book, each carrying its group's name as group type and "已掌握"
     * as remark once grasped.
     */
    public static List<PhoneticBean> getPhoneticBeanList(WordBookBean wordBookBean) {
        List<PhoneticBean> list = new ArrayList<>();
        if (wordBookBean == null || wordBookBean.getBookVOList() == null) {
            return list;
        }
        for (WordBookBean.BookVOListBean group : wordBookBean.getBookVOList()) {
            if (group == null || group.getBookDetailVOList() == null) {
                continue;
            }
            String groupType = group.getPhoneticSymbolTypeName() != null ? String.valueOf(group.getPhoneticSymbolTypeName()) : "";
            for (BookDetailVOListBean detail : group.getBookDetailVOList()) {
                if (detail == null) {
                    continue;
                }
                PhoneticBean bean = new PhoneticBean();
                String name = detail.getEnglish();
                if (TextUtils.isEmpty(name) && detail.getPhoneticSymbol() != null) {
                    name = String.valueOf(detail.getPhoneticSymbol());
                }
                bean.setName(name);
                bean.setChineseMeaning(detail.getChineseMeaning());
                bean.setGroupType(groupType);
                bean.setRemark(toLong(detail.getStatus()) == STATUS_GRASPED ? REMARK_GRASPED : "");
                bean.setAudio(detail.getAudio());
                bean.setImage(detail.getImage());
                bean.setVideo(detail.getVideo());
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Shows the counter at index in dark bold text and the others in light grey, e.g. for the
     * selected tab of the word book.
     */
    public static void setIndexHightBlack(int index, List<TextView> textViews) {
        if (textViews == null) {
            return;
        }
        for (int i = 0; i < textViews.size(); i++) {
            TextView tv = textViews.get(i);
            if (tv == null) {
                continue;
            }
            boolean selected = i == index;
            tv.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            tv.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private static List<WordBean> toWordList(WordBookBean wordBookBean, boolean syntax) {
        List<WordBean> list = new ArrayList<>();
        if (wordBookBean == null || wordBookBean.getBookVOList() == null) {
            return list;
        }
        for (WordBookBean.BookVOListBean group : wordBookBean.getBookVOList()) {
            if (group == null || group.getBookDetailVOList() == null) {
                continue;
            }
            for (BookDetailVOListBean detail : group.getBookDetailVOList()) {
                if (detail == null) {
                    continue;
                }
                String id = idToString(syntax ? detail.getItemId() : detail.getBookId());
                WordBean wordBean = new WordBean(detail.getEnglish(), sortLetter(group.getInitial(), detail.getEnglish()),
                        detail.getChineseMeaning(), false, false, id);
                wordBean.setHasGrasp(toLong(detail.getStatus()) == STATUS_GRASPED);
                list.add(wordBean);
            }
        }
        return list;
    }

    /**
     * The group's initial, or else the entry's first letter; "#" when it is no letter A-Z.
     */
    private static String sortLetter(String initial, String english) {
        String text = !TextUtils.isEmpty(initial) ? initial : english;
        if (TextUtils.isEmpty(text)) {
            return "#";
        }
        String first = text.substring(0, 1).toUpperCase();
        return first.matches("[A-Z]") ? first : "#";
    }

    /**
     * Ids arrive as JSON numbers (read as Double) or text; a number is written without a decimal
     * part, e.g. 4557.0 gives "4557".
     */
    private static String idToString(Object id) {
        if (id == null) {
            return null;
        }
        if (id instanceof Number) {
            return String.valueOf(((Number) id).longValue());
        }
        return String.valueOf(id);
    }

    private static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }
}
