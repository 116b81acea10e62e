// Stand-in for pager-bottom-tab-strip (me.majiajie.pagerbottomtabstrip), not served by any registry
// here: told when a tab becomes selected, or is tapped again while selected.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
