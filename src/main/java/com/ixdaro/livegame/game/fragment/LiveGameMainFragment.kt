/*
 * Hosts one question group of a live-room game in a pager built from a socket payload that arrives
 * over EventBus with code 2006, but only while no group is on screen. Child question fragments
 * call back into it. showShadowText flashes a prompt and then runs a callback. startCountDownTime
 * drives the timer bar, the sound cues and local speech evaluation, and on timeout asks the caller
 * for a wait state that dealPageState uses to advance or finish. Answer states build up in
 * answerStateList across pages and are posted as event 23 when the last page ends, and pager
 * visibility serves as the flag that a group is running.
 */
package com.ixdaro.livegame.game.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.postDelayed
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pelvanex.baselib.ThreadManager
import com.pelvanex.baselib.utils.GsonUtils
import com.ixdaro.livegame.R
import com.ixdaro.livegame.base.BaseFragment
import com.ixdaro.livegame.bean.GameQuestionInfoBean
import com.ixdaro.livegame.bean.GameQuestionSocketData
import com.ixdaro.livegame.bean.GameQuestionWaitState
import com.ixdaro.livegame.bean.SubjectListBean
import com.ixdaro.livegame.databinding.FragmentLiveGameMainBinding
import com.ixdaro.livegame.eval.EvalLocalManager2
import com.ixdaro.livegame.eval.OnEvalListener
import com.ixdaro.livegame.event.Event
import com.ixdaro.livegame.event.EventRoot
import com.ixdaro.livegame.ext.clickNoRepeat
import com.ixdaro.livegame.kisplayer.AndroidMediaPlayImp
import com.ixdaro.livegame.utils.EnglishWordUtil
import com.ixdaro.livegame.utils.L
import com.ixdaro.livegame.utils.UIHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Objects
import java.util.concurrent.TimeUnit

class LiveGameMainFragment : BaseFragment() {
    private lateinit var mBinding: FragmentLiveGameMainBinding

    companion object {
        @JvmStatic
        fun newInstance(bean: SubjectListBean): LiveGameMainFragment {
            val fragment = LiveGameMainFragment()
            // The bean is stored in the arguments as a Serializable under the key "bean".
            Bundle().apply {
                putSerializable("bean", bean)
            }.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    private var timerDisposable: Disposable? = null
    /**
     * Assigned only by startCountDownTime, and replaced by a new animator on each call.
     */
    private lateinit var countDownAnim: ObjectAnimator
    /**
     * Created on first use; onDestroy releases it, which creates it there if no sound was ever
     * played.
     */
    private val kisMediaPlay: AndroidMediaPlayImp by lazy { AndroidMediaPlayImp() }
    private lateinit var fragmentStatePagerAdapter: FragmentStatePagerAdapter
    private lateinit var questionInfoBean: GameQuestionInfoBean
    var evalContent: String = ""
    /** Score of the last local evaluation (-1 before any, or when it failed). */
    var evalScore: Int = -1
    /**
     * Outcome states gathered from each finished page of the current group; cleared when a new
     * group is built and returned as the same list object by getAnswerStateList.
     */
    private val answerStateList: MutableList<Int> = mutableListOf()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_game_main, container, false)
        return mBinding.root
    }


    @SuppressLint("CheckResult")
    private fun init() {
        // Exposes the fragment to the layout's data binding as fg.
        mBinding.fg = this
        initEval()
    }

    override fun <T> dealWithEvent(action: Int, dataBean: T) {
        super.dealWithEvent(action, dataBean)
    }


    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun <T> onEvent2(event: EventRoot<Objects>) {
        when (event.code) {
            2006 -> {
                // Any failure while parsing the payload or building pages is caught and dropped
                // without a log.
                try {
                    questionInfoBean = GsonUtils.fromJson(event.data as String, GameQuestionSocketData::class.java).content.dealGroupId()
                    // A visible pager means a group is still in progress, so the new event is
                    // logged and discarded rather than queued.
                    if (mBinding.vp.visibility != View.VISIBLE) {
                        initViewPager()
                        L.writeLogFile("直播间收到游戏事件【" + questionInfoBean.groupDesc + "】，开始绘制该题目组...")
                    } else {
                        L.writeLogFile("当前直播间存在游戏 未结束  此游戏事件【" + questionInfoBean.groupDesc + "】，不予显示！")

                    }
                } catch (e: Exception) {

                }

            }
        }
    }

    /**
     * 初始化viewPager 与 viewPaper的子集合
     */
    private fun initViewPager() {
        mBinding.vp.visibility = View.VISIBLE
        answerStateList.clear()
        var fragments: MutableList<Fragment> = ArrayList()
        // Only group type 0 produces pages, and within it only question types 3, 8 and 12; other
        // types are skipped, so a group can have fewer pages than questions, or none.
        if (questionInfoBean.type == 0) {
            questionInfoBean.questionList.forEach {
                Log.d("wwwwwww", "${it.type}")
                when (it.type) {
                    3 -> {
                        fragments.add(LiveGamePlayMouseFragment.newInstance(it))
                    }
                    8 -> {
                        fragments.add(LiveGameClearFragment.newInstance(it))
                    }
                    12 -> {
                        fragments.add(LiveGameWordsMatchingFragment.newInstance(it))
                    }
                }
            }
        }
        // An empty group leaves the pager hidden, so the next 2006 event is accepted, though the
        // adapter below is still installed with zero pages.
        if (fragments.isEmpty()) mBinding.vp.visibility = View.GONE
        fragmentStatePagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size
        }
        mBinding.vp.adapter = fragmentStatePagerAdapter
        mBinding.vp.setCanScroll(false)
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }
        })
        // Keeps every page alive, so each question fragment holds its state until the group ends.
        mBinding.vp.offscreenPageLimit = fragments.size
        mBinding.vp.currentItem = 0
    }


    /**
     * 处理评测的接口
     */
    fun dealEvalEvent(content: String) {
        evalContent = content
        // performClick runs the viewEval listener set in initEval, so a call from code and a tap
        // share one path, and blank content is ignored there.
        mBinding.viewEval.performClick()
    }

    /**
     * 初始化评测的点击事件与本地评测的工具类
     */
    private fun initEval() {
        mBinding.viewEval.clickNoRepeat {
            try {
                if (!evalContent.isBlank()) {
                    EvalLocalManager2.getInstance().eval(evalContent)
                }
            } catch (e: Exception) {

            }
        }
        // The evaluator is initialised on a thread from ThreadManager; its listener only records
        // each score in evalScore.
        ThreadManager.runThread {
            EvalLocalManager2.getInstance().init(requireActivity(), object : OnEvalListener {
                override fun onEvalStart(content: String, recordTimeMs: Int) {}
                override fun onEvalResult(isWord: Boolean, score: Int, status: Int, text: String, voicePath: String) {
                    evalScore = score
                }
            })
        }
    }

    /**
     * 题目显示文本，显示一段时间后消失 并且执行相应的方法
     * time 为0时就不显示
     * 否则 显示 time 秒
     * content 为显示的内容
     */

    fun showShadowText(content: String, time: Int = 2, method: () -> Unit) {
        //点击不做处理
        mBinding.tvShadowTip.clickNoRepeat {
        }
        //0 表示不显示 其他 显示状态
        mBinding.tvShadowTip.visibility = (if (time != 0) View.VISIBLE else View.GONE)
        EnglishWordUtil.setTextAndDealContent(mBinding.tvShadowTip, content)
        // Text containing any of the listed punctuation marks is drawn at 22sp, anything else at
        // 35sp; for example "apple" gets 35sp and "How are you?" gets 22sp.
        if (content.contains("?") || content.contains(".") || content.contains("!") || content.contains(",") || content.contains("~") || content.contains(":") || content.contains("—") || content.contains(";") || content.contains("...") || content.contains("\""))
            mBinding.tvShadowTip.textSize = 22f
        else
            mBinding.tvShadowTip.textSize = 35f
        val tvShadowTip = mBinding.tvShadowTip
        var runnable = Runnable {
            tvShadowTip.visibility = View.GONE
            EnglishWordUtil.setTextAndDealContent(tvShadowTip, "")
            method.invoke()
        }
        // The callback runs after time seconds, for example 2000 ms for the default of 2; with
        // time 0 the tip stays hidden and the callback runs on the next pass of the view's queue.
        mBinding.tvShadowTip.postDelayed(runnable, time * 1000L)

    }



    /**
     * @param time -表示答题时间 0 为不显示 其他为答题时间，
     */
    fun startCountDownTime(time: Int, method: () -> GameQuestionWaitState) {
        mBinding.rlTime.visibility = if (time == 0) View.GONE else View.VISIBLE
        mBinding.tvTimeNum.text = time.toString() + "s"
        mBinding.viewTimeProgress.scaleX = 1.0f
        // The bar shrinks linearly over time seconds from full width down to the fixed end scale.
        countDownAnim = ObjectAnimator.ofFloat(mBinding.viewTimeProgress, "scaleX", 1.0f, 0.15695067f)
        countDownAnim.duration = 1000 * time.toLong() // 设置动画运行的时长
        countDownAnim.interpolator = LinearInterpolator() //设置补间器
        countDownAnim.start() // 启动动画
        // intervalRange emits 0 to time-1, one value per second starting one second in, so for
        // time 10 the label reads 9s at one second and 0s at ten seconds, in step with the
        // animation; with time 0 it emits nothing.
        var timerDisposable = Observable.intervalRange(0L, time.toLong(), 1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<Long> {
            override fun accept(t: Long?) {
                if (time == 0) return
                if (t!! < 0) return
                try {
                    mBinding.tvTimeNum.text = "${time - 1 - t}s"

                    var time = (time - 1 - t).toString()
                    // The remaining seconds are copied into ludis_remote_countdown only while the
                    // system setting ludis_remote_open is 1.
                    var openState = Settings.System.getInt(requireActivity().contentResolver, "ludis_remote_open", 0)
                    time.forEach {
                        if (openState == 1) {
                            // Each decimal digit is read as one hex digit: "12" gives 1*16+2 = 18.
                            // A one-digit value is written as it is.
                            var countdownTime = if (time.length == 1) time.toInt() else (time.substring(0, 1).toInt() * 16 + time.substring(1).toInt())
                            Settings.System.putInt(requireActivity().contentResolver, "ludis_remote_countdown", countdownTime)
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
                // When one second remains (t = 8 for time 10, nine seconds in), evaluation is
                // paused around the phase3play cue and then restarted, and 200 ms later the bar is
                // set to 1/time on both axes, which is 0.1 for time 10.
                if ((time - 1 - t) == 1L) {
                    EvalLocalManager2.getInstance().pause()
                    try {
                        kisMediaPlay.doStartPlay("phase3play.mp3")
                    } catch (e: Exception) {
                    }
                    mBinding.tvTimeNum.postDelayed(200) {
                        mBinding.viewTimeProgress.scaleX = 1F / time * 1
                        mBinding.viewTimeProgress.scaleY = 1F / time * 1
                    }
                    EvalLocalManager2.getInstance().start()
                }
            }

        })
        countDownAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                // Disposing the timer on cancel stops the label and settings updates once the bar
                // stops.
                if (timerDisposable?.isDisposed == false) timerDisposable.dispose()
            }
        })
        // Android's cancel() also calls onAnimationEnd, so this block also runs when the animation
        // is cancelled; from onDestroy it stops before the end actions.
        countDownAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (timerDisposable?.isDisposed == false) timerDisposable.dispose()
                mBinding.rlTime.visibility = if (time == 0) View.GONE else View.VISIBLE
                // With time 0 the callback is never invoked, so a zero-length countdown never
                // reaches dealPageState from here.
                if (time == 0 || gameDestroyed) return
                mBinding.viewTimeProgress.scaleX = 1F
                mBinding.viewTimeProgress.scaleY = 1F
                EvalLocalManager2.getInstance().pause()
                try {
                    kisMediaPlay.doStartPlay("timeover.mp3")
                } catch (e1: Exception) {
                }
                L.writeLogFile("倒计时自动结束" + ",抢到的人的答案状态集合===" + answerStateList.toString())
                // The returned state decides whether the error sound plays before the page
                // advances, and it is passed on to dealPageState.
                var waitState = method()
                UIHandler.getInstance().postDelayed(4000) {
                    mBinding.rlTime.visibility = View.GONE
                }
                // This 3000 ms step runs before the 4000 ms hide above; if it finishes the group,
                // dealPageState clears UIHandler's queue and hides rlTime itself.
                UIHandler.getInstance().postDelayed(3000) {
                    EvalLocalManager2.getInstance().start()
                    if (waitState.state == GameQuestionWaitState.STATE_ERROR) {
                        try {
                            kisMediaPlay.doStartPlay("error.mp3")
                            // For a wrong answer the page advances only after the error sound's
                            // full duration. If playback throws, it advances at once.
                            kisMediaPlay.kisMediaPlayer.postDelayed(kisMediaPlay.kisMediaPlayer.duration.toLong()) {
                                dealPageState(mBinding, waitState)
                            }
                        } catch (e: Exception) {
                            dealPageState(mBinding, waitState)
                        }
                    } else {
                        dealPageState(mBinding, waitState)
                    }
                }
                // Written right after the delayed start is posted, so it records the evaluator
                // while it is still paused from the step above.
                L.writeLogFile("倒计时结束后，本地评测状态自动开启" + "，评测状态为：" + EvalLocalManager2.getInstance().isPause)
            }
        })
    }

    /**
     * 获取抢到的人的答案状态集合
     */
    fun getAnswerStateList(): MutableList<Int> {
        // Returns the live list, so changes made by a caller show up in the states that
        // dealPageState later posts.
        return answerStateList
    }


    /**
     * 处理下一页  以及  处理抢答成功或者失败
     */
    fun dealPageState(binding: FragmentLiveGameMainBinding, waitState: GameQuestionWaitState) {
        // Each page's states are appended in page order; for example, pages reporting [1] and then
        // [0] give [1, 0].
        answerStateList.addAll(waitState.questionInfoList)
        // adapter!! throws if no pager has been built, because the try below covers only the
        // cleanup.
        if (binding.vp.currentItem == binding.vp.adapter!!.count - 1) {
            waitState.questionInfoList = answerStateList
            EventBus.getDefault().post(Event(23, waitState))

            // Hiding the pager lets the next 2006 event build a new group.
            mBinding.vp.visibility = View.GONE
            // Drops delayed work still pending from the countdown, such as the rlTime hide.
            UIHandler.getInstance().removeCallbacksAndMessages()
            mBinding.rlTime.visibility = View.GONE
            L.writeLogFile("直播间游戏事件【" + questionInfoBean.groupDesc + "】，做题结束！")
            try {
                val ft = childFragmentManager.beginTransaction()
                for (fragment in childFragmentManager.fragments) {
                    ft.remove(fragment)
                }
                ft.commit()
                childFragmentManager.fragments.clear()
                fragmentStatePagerAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
            }
        } else {
            // Otherwise the pager moves to the next question, and the accumulated states carry
            // over to it.
            binding.vp.setCurrentItem(binding.vp.currentItem + 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Checked by the countdown's end listener, so it must be set before the animator is cancelled
     * in onDestroy.
     */
    private var gameDestroyed = false

    override fun onDestroy() {
        super.onDestroy()
        gameDestroyed = true
        UIHandler.getInstance().removeCallbacksAndMessages()
        if (timerDisposable?.isDisposed == false) timerDisposable?.dispose()
        // countDownAnim is lateinit, so this check avoids an exception when no countdown was ever
        // started.
        if (this::countDownAnim.isInitialized) {
            countDownAnim.cancel()
        }
        kisMediaPlay.onRelease()
        EvalLocalManager2.getInstance().release()
    }
}
