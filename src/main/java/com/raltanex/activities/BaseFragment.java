package com.raltanex.activities;

import androidx.fragment.app.Fragment;

/**
* 说明:   Fragment基类
*/
public abstract class BaseFragment extends Fragment implements OnFragmentBackPressed {
}
