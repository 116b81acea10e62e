/*
 * Shows a question's options as a shuffled, centred, wrapping grid of tappable items, lets the
 * player pick one, animates a hammer onto it and grades the pick when the parent's countdown ends.
 * onLazyLoad drives the timeline: after explainTime seconds it enables taps, asks
 * LiveGameMainFragment to show the question text, then starts its countdown. A tap marks one item
 * selected, stores its position in targetViewLocation and rebinds the list. convert then runs
 * moveHammerAnim for that item and, a second later, plays the right or wrong sound and swaps its
 * background. isCanClick is shared by the click handler and the timeline so only one pick per
 * question is accepted.
 */
package com.ixdaro.livegame.game.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ixdaro.livegame.R
import com.ixdaro.livegame.base.BaseFragment
import com.ixdaro.livegame.base.adapter.BaseMVAdapter
import com.ixdaro.livegame.base.adapter.MVViewHolder
import com.ixdaro.livegame.bean.GameQuestionBean
import com.ixdaro.livegame.bean.GameQuestionWaitState
import com.ixdaro.livegame.databinding.FragmentLiveGamePlayMouseBinding
import com.ixdaro.livegame.databinding.ItemLiveGameMouseBinding
import com.ixdaro.livegame.ext.dp2px
import com.ixdaro.livegame.utils.GlideUtil
import com.ixdaro.livegame.utils.TipSoundUtils
import com.ixdaro.livegame.utils.UIHandler

class LiveGamePlayMouseFragment : BaseFragment() {

    /**
     * Builds the fragment with the question stored under "bean", the same key questionBean reads
     * back.
     */
    companion object {
        @JvmStatic
        fun newInstance(bean: GameQuestionBean) = LiveGamePlayMouseFragment().apply {
            val args = Bundle()
            args.putSerializable("bean", bean)
            arguments = args
        }
    }

    private lateinit var mBinding: FragmentLiveGamePlayMouseBinding

    /**
     * Casts parentFragment, so this fragment must be hosted as a child of LiveGameMainFragment;
     * the cast happens once, on first use.
     */
    val curFragment by lazy { parentFragment as LiveGameMainFragment }

    val questionBean: GameQuestionBean by lazy { arguments!!.getSerializable("bean") as GameQuestionBean }

    /**
     * Milliseconds passed into each GameQuestionWaitState built when the countdown ends.
     */
    val waitAnimTime = 2000L

    lateinit var adapter: BaseMVAdapter<GameQuestionBean, MVViewHolder>

    /**
     * False until the explain delay passes; set back to false by the first tap and again when the
     * countdown ends.
     */
    var isCanClick = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Exposes the fragment to the layout's data binding; mBinding is already set because
        // onCreateView runs before onViewCreated.
        mBinding.fg = this

        initRv()
        // Options are shuffled each time the fragment initialises, so their grid order differs
        // from mList.
        adapter.setNewData(questionBean.mList.shuffled())
    }

    private fun initRv() {
        adapter = object : BaseMVAdapter<GameQuestionBean, MVViewHolder>(R.layout.item_live_game_mouse) {
            override fun convert(helper: MVViewHolder, item: GameQuestionBean) {
                val binding = helper.binding as ItemLiveGameMouseBinding

                GlideUtil.loadPic(item.picUrl, binding.iv)
                // The selected item starts the hammer move first; the 1000 ms delay lets the
                // hammer reach it before the result sound and background appear.
                if (item.isSelect) {
                    moveHammerAnim(binding.rlMouse)
                    binding.rlMouse.postDelayed({
                        if (item.isRight == 1) {
                            TipSoundUtils.playCustomVoiceByMedia(R.raw.music_game_play_mouse_right, object : TipSoundUtils.TipSoundCallBack {
                                override fun playFinish() {
                                }
                            })
                            binding.rlMouse.setBackgroundResource(R.mipmap.icon_game_mouse_success)
                            binding.ivSuccessTip.visibility = View.VISIBLE
                        } else {
                            TipSoundUtils.playCustomVoiceByMedia(R.raw.music_game_error, object : TipSoundUtils.TipSoundCallBack {
                                override fun playFinish() {
                                }
                            })
                            binding.rlMouse.setBackgroundResource(R.mipmap.icon_game_mouse_error)
                            binding.ivErrorTip.visibility = View.VISIBLE
                        }
                    }, 1000)

                } else {
                    // Item views are reused, so an unselected item has both tips hidden and the
                    // normal background restored.
                    binding.ivSuccessTip.visibility = View.INVISIBLE
                    binding.ivErrorTip.visibility = View.INVISIBLE
                    binding.rlMouse.setBackgroundResource(R.mipmap.icon_game_mouse_normal)
                }
                // Routes rl_mouse clicks to the child-click listener set below.
                helper.addOnClickListener(R.id.rl_mouse)
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (!isCanClick)
                return@setOnItemChildClickListener

            // Cleared before anything else, so any further tap is ignored for the rest of this
            // question.
            isCanClick = false
            val bean = adapter.data[position] as GameQuestionBean
            // Clears every other selection so only the tapped item carries isSelect, which keeps
            // the singleOrNull check at the end of the countdown meaningful.
            adapter.data.forEach { (it as GameQuestionBean).isSelect = false }
            bean.isSelect = true
            adapter.notifyDataSetChanged()

            // Adds the RecyclerView's own x and y to the item's position inside it, giving the
            // point moveHammerAnim measures from. The list rebinds on its next layout pass, so
            // this value is already set when convert calls moveHammerAnim.
            val rl = view.parent as RelativeLayout
            targetViewLocation = intArrayOf((rl.x + mBinding.rv.x).toInt(), (rl.y + mBinding.rv.y).toInt())
        }

        val layoutManager = FlexboxLayoutManager(context)
        //设置换行方式
        layoutManager.flexWrap = FlexWrap.WRAP
        //设置子项排列方向
        layoutManager.flexDirection = FlexDirection.ROW
        //设置交叉轴上对齐方式
        layoutManager.alignItems = AlignItems.STRETCH
        //设置主轴上子项的对齐方式
        layoutManager.justifyContent = JustifyContent.CENTER
        mBinding.rv.layoutManager = layoutManager
        mBinding.rv.adapter = adapter
    }

    /**
     * Set only by a tap; moveHammerAnim reads it, so it must not run before a selection exists.
     */
    lateinit var targetViewLocation: IntArray

    /**
     * Hides the real hammer and animates a bitmap copy from the bottom-end corner toward the
     * target over 800 ms while doubling its size. One second after the move ends, the copy is
     * removed and the real hammer is shown again.
     */
    fun moveHammerAnim(targetView: View) {
        mBinding.ivHammer.visibility = View.GONE
        val copyHammer = ImageView(context)
        val params = RelativeLayout.LayoutParams(dp2px(30f), dp2px(34f))
        params.marginEnd = dp2px(14f)
        params.bottomMargin = dp2px(14f)
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        copyHammer.scaleType = ImageView.ScaleType.FIT_XY
        copyHammer.setImageBitmap(mBinding.ivHammer.drawToBitmap())
        mBinding.rlContains.addView(copyHammer, params)

        val marginEnd = dp2px(20f)
        val cowWidth = dp2px(40f)
        val paddingEnd = dp2px(15f)
        // Horizontal travel in px. For example, at 3 px per dp, a 1080 px wide container and
        // target x 300 give 1080 − 300 − 60 − 120 − 45 = 555, so the copy slides 555 px left.
        val translateX = mBinding.rlContains.width - targetViewLocation[0] - marginEnd - cowWidth - paddingEnd

        val marginBottom = dp2px(57f)
        val paddingBottom = dp2px(17f)
        // Vertical travel, counted like translateX: the container height minus the target's y and
        // the fixed bottom offsets, then applied upward.
        val translateY = mBinding.rlContains.height - targetViewLocation[1] - marginBottom - paddingBottom

        val set = AnimatorSet()
        val animator1 = ObjectAnimator.ofFloat(copyHammer, "translationX", 0f, -translateX.toFloat())
        val animator2 = ObjectAnimator.ofFloat(copyHammer, "translationY", 0f, -translateY.toFloat())
        val animator3 = ObjectAnimator.ofFloat(copyHammer, "scaleX", 1f, 2f)
        val animator4 = ObjectAnimator.ofFloat(copyHammer, "scaleY", 1f, 2f)
        set.setDuration(800)
        set.interpolator = LinearInterpolator()
        set.play(animator1).with(animator2).with(animator3).with(animator4)
        set.start()

        // The listener is added after start, but it still receives the end of this run.
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                try {
                    mBinding.rlContains.postDelayed({
                        mBinding.ivHammer.visibility = View.VISIBLE
                        mBinding.rlContains.removeView(copyHammer)
                    }, 1000)
                } catch (e: Exception) {
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
    }

    override fun onLazyLoad() {
        super.onLazyLoad()

        UIHandler.getInstance().postDelayed(questionBean.explainTime * 1000L) {
            // Stops here if the fragment was detached during the delay, since curFragment would
            // cast a missing parent.
            if (!isAdded || parentFragment == null) return@postDelayed
            isCanClick = true
            curFragment.showShadowText(questionBean.text, questionBean.maskTime) {
                curFragment.startCountDownTime(questionBean.limitTime) {
                    // Locks taps once time runs out, then grades the single selected item.
                    isCanClick = false
                    val select = adapter.data.singleOrNull { (it as GameQuestionBean).isSelect }
                    // No selection gives STATE_TIME_OUT, isRight equal to 1 gives STATE_RIGHT, and
                    // anything else gives STATE_ERROR.
                    val state = if (select == null) {
                        GameQuestionWaitState.STATE_TIME_OUT
                    } else {
                        if (select.isRight == 1)
                            GameQuestionWaitState.STATE_RIGHT
                        else
                            GameQuestionWaitState.STATE_ERROR
                    }
                    // Built as the last expression of the countdown callback. A right answer gives
                    // questionInfoList [1] and a score equal to points, for example 5 points
                    // scores 5; otherwise the list is [0] and the score is 0.
                    GameQuestionWaitState(state, waitAnimTime, questionGroupId = questionBean.id, questionInfoList = if (state == GameQuestionWaitState.STATE_RIGHT) listOf(1) else listOf(0), questionScore = if (state == GameQuestionWaitState.STATE_RIGHT) 1*questionBean.points else 0*questionBean.points)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps the binding for init, moveHammerAnim and the item click handler, which all use it
        // after this runs.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_game_play_mouse, container, false)
        return mBinding.root
    }

}
