/*
 * A dialog that offers a new app version. newInstance stores the version data and the force flag
 * in the fragment arguments. onCreate reads them back and makes a forced dialog non-cancelable,
 * and onStart sizes and centres the window. onCreateView binds the layout with this dialog, the
 * version data and the flag, and the layout uses click and dismiss(view) as its button handlers.
 */
package com.pelvilin.android.phoneapp.business.versionUpdate

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import cn.calmeria.foreign.R
import cn.calmeria.foreign.databinding.DialogVersionUpdataBinding

import com.pelvilin.android.phoneapp.models.vos.version.AppversionBean
import com.pelvilin.android.phoneapp.utils.DisplayUtil

/**
 * 版本更新弹窗: shows the new version's content; "update" opens the download link.
 * A forced update cannot be closed (no "later" button, not cancelable).
 */
class VersionUpdateDialog : DialogFragment() {
    private lateinit var binding: DialogVersionUpdataBinding
    private var appversionBean: AppversionBean? = null
    private var isForce = false

    companion object {
        @JvmStatic
        fun newInstance(appversionBean: AppversionBean, isForce: Boolean): VersionUpdateDialog {
            val dialog = VersionUpdateDialog()
            val args = Bundle()
            args.putSerializable("appversionBean", appversionBean)
            args.putBoolean("isForce", isForce)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read here rather than kept as constructor state because arguments are
        // restored when the fragment is recreated.
        appversionBean = arguments?.getSerializable("appversionBean") as AppversionBean?
        isForce = arguments?.getBoolean("isForce", false) ?: false
        // A forced dialog cannot be closed with back or by tapping outside it.
        isCancelable = !isForce
    }

    override fun onStart() {
        super.onStart()
        // The dialog or its window can be null at this point, and then the default size is kept.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        // Four fifths of the screen width, for example 864 px on a 1080 px wide screen.
        layoutParams.width = DisplayUtil.getScreenWidthPixels(context) * 4 / 5
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_version_updata, container, false)
        binding.dialog = this
        binding.updatabean = appversionBean
        binding.isForce = isForce
        return binding.root
    }

    /**
     * 立即更新: opens the download link; an optional update then closes the dialog.
     */
    fun click(view: View) {
        val link = appversionBean?.versionLink
        // A null or empty link starts no activity, but the dismiss rule below still applies.
        if (!link.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        // A forced update stays open after the link is opened.
        if (!isForce) {
            dismiss()
        }
    }

    /**
     * 以后再说: closes the dialog (the button is hidden for a forced update).
     */
    fun dismiss(view: View) {
        dismiss()
    }
}
