/*
 * Fetches the latest version info on an IO thread and, back on the main thread, decides whether to
 * show an update dialog. It compares the server's two version counts with the installed version
 * code read at construction. The dialog is skipped if the activity is finishing, and it is
 * deferred to the next resume when fragment state is already saved.
 */
package com.pelvilin.android.phoneapp.business.versionUpdate

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.pelvilin.android.phoneapp.base.observer.NetRespObserver
import com.pelvilin.android.phoneapp.models.vos.version.AppversionBean
import com.pelvilin.android.phoneapp.repository.AppRepository
import com.pelvilin.android.phoneapp.utils.AppUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VersionUpdater(aty: AppCompatActivity) {
    private val mActivity: AppCompatActivity = aty
    /**
     * Read once when the updater is built and compared against both server counts.
     */
    private val versionCode = AppUtil.getVersionCode(aty)

    fun doVersionUpdate() {
        val appVersionRepository = AppRepository.getAppVersionRepository()
        appVersionRepository.getRecentVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(object : NetRespObserver<AppversionBean>() {
                    override fun onNext(appversionBean: AppversionBean) {
                        doVersionUpdate(appversionBean)
                    }
                })
    }

    private fun doVersionUpdate(appversionBean: AppversionBean) {
        if (!mActivity.isFinishing) {
            // After the state is saved, the dialog waits until the activity resumes.
            if (mActivity.supportFragmentManager.isStateSaved) {
                mActivity.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_RESUME) {
                            // The observer removes itself before retrying, so it fires on one
                            // resume only; the retry checks isFinishing and the saved state again.
                            source.lifecycle.removeObserver(this)
                            doVersionUpdate(appversionBean)
                        }
                    }
                })
                return
            }
            // An empty download link skips the whole check, so no dialog appears.
            if (!TextUtils.isEmpty(appversionBean.versionLink)) {
                val forceUpdate: Boolean
                val hasNewEdition: Boolean
                // With installed code 10: lastVersionCount 12 gives a forced update,
                // lastVersionCount 9 with versionCount 11 gives an optional one, and both at 10 or
                // below show nothing.
                if (appversionBean.lastVersionCount > versionCode) {
                    forceUpdate = true
                    hasNewEdition = true
                } else if (appversionBean.versionCount > versionCode) {
                    forceUpdate = false
                    hasNewEdition = true
                } else {
                    forceUpdate = false
                    hasNewEdition = false
                }

                if (hasNewEdition) {
                    // Literal backslash-n sequences in the content become real line breaks before
                    // the dialog displays it.
                    appversionBean.content = appversionBean.content.replace("\\n", "\n")
                    VersionUpdateDialog
                            .newInstance(appversionBean, forceUpdate)
                            .show(mActivity.supportFragmentManager, "InvitationCodeDialog")
                }
            }
        }
    }

}
