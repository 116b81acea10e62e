/*
 * Runs a words matching round inside a LiveGameMainFragment, showing the question's words as
 * buttons and a shuffled copy of the same beans as picture slots. After the explain time, taps are
 * enabled and the parent's countdown starts. Each tap is checked only against the first empty
 * slot. The selectId and isSelect flags on the shared beans are the round's only progress state,
 * read when the countdown ends.
 */
package com.ixdaro.livegame.game.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixdaro.livegame.R
import com.ixdaro.livegame.base.BaseFragment
import com.ixdaro.livegame.base.adapter.BaseMVAdapter
import com.ixdaro.livegame.base.adapter.MVViewHolder
import com.ixdaro.livegame.bean.GameQuestionBean
import com.ixdaro.livegame.bean.GameQuestionWaitState
import com.ixdaro.livegame.databinding.FragmentLivingWordsMatchingBinding
import com.ixdaro.livegame.databinding.ItemGameWordsMatchingResultBinding
import com.ixdaro.livegame.databinding.ItemGameWordsMatchingSelectBinding
import com.ixdaro.livegame.utils.AnimationUtils
import com.ixdaro.livegame.utils.DisplayUtils
import com.ixdaro.livegame.utils.GlideUtil
import com.ixdaro.livegame.utils.TipSoundUtils
import com.ixdaro.livegame.utils.UIHandler
import com.ixdaro.livegame.widget.RecycleSpaceItemDecoration

import java.util.ArrayList
import java.util.Collections

class LiveGameWordsMatchingFragment : BaseFragment() {
    /**
     * Reads the bean that newInstance stored under the same key; it throws if the fragment was
     * created without arguments.
     */
    val questionBean: GameQuestionBean by lazy {
        arguments!!.getSerializable("bean") as GameQuestionBean
    }

    /**
     * The cast happens on first use, so the fragment must be a child of LiveGameMainFragment.
     */
    private val curFragment: LiveGameMainFragment by lazy {
        parentFragment as LiveGameMainFragment
    }

    /**
     * Stays false until the explain delay ends, and is set back to false once the countdown
     * finishes.
     */
    var isCanClick = false
    private lateinit var mBinding: FragmentLivingWordsMatchingBinding
    private lateinit var selectAdapter: BaseQuickAdapter<GameQuestionBean, MVViewHolder>
    private lateinit var resultAdapter: BaseQuickAdapter<GameQuestionBean, MVViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_living_words_matching, container, false)

        initView()

        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments
    }

    override fun onLazyLoad() {
        super.onLazyLoad()

        mockData()

        // The delay is explainTime seconds, so 5 gives 5000 ms; the isAdded check skips the
        // callback if the fragment was removed in the meantime.
        UIHandler.getInstance().postDelayed(questionBean.explainTime * 1000L) {
            if (!isAdded) return@postDelayed
            isCanClick = true
            curFragment.startCountDownTime(questionBean.limitTime) {
                isCanClick = false
                // The lambda ends by building a result. If every slot is filled, it uses the right
                // state, list [1] and full points; otherwise it uses the error state, [0] and zero
                // points, so 10 points yields 10 or 0.
                GameQuestionWaitState(
                    if (isAllFinish()) GameQuestionWaitState.STATE_RIGHT else GameQuestionWaitState.STATE_ERROR,
                    2000,
                    false,
                    false,
                    false,
                    if (isAllFinish()) listOf(1) else listOf(0), questionBean.id, questionBean.points * if (isAllFinish()) 1 else 0
                )
            }
        }
    }

    private fun initView() {
        selectAdapter = object : BaseMVAdapter<GameQuestionBean, MVViewHolder>(R.layout.item_game_words_matching_select) {
            override fun convert(helper: MVViewHolder, item: GameQuestionBean) {
                val itemBinding = helper.binding as ItemGameWordsMatchingSelectBinding

                // Chosen words stay in the data but are hidden with GONE, so adapter positions
                // still match the data indices used by the click handler.
                if (item.isSelect) {
                    helper.itemView.visibility = View.GONE
                } else {
                    helper.itemView.visibility = View.VISIBLE
                }

                itemBinding.textWord.text = item.text
            }
        }

        resultAdapter = object : BaseMVAdapter<GameQuestionBean, MVViewHolder>(R.layout.item_game_words_matching_result) {
            override fun convert(helper: MVViewHolder, item: GameQuestionBean) {
                val itemBinding = helper.binding as ItemGameWordsMatchingResultBinding

                // A slot shows its word only after a matching tap has set selectId; the picture
                // loads either way as the clue.
                if (!TextUtils.isEmpty(item.selectId)) {
                    itemBinding.textWord.text = item.text
                } else {
                    itemBinding.textWord.text = ""
                }
                GlideUtil.loadPic(item.picUrl, itemBinding.imageWord)
            }
        }

        mBinding.apply {
            recycleSelect.addItemDecoration(RecycleSpaceItemDecoration(0, DisplayUtils.dip2px(activity, 20f)))
            recycleSelect.adapter = selectAdapter
            recycleResult.addItemDecoration(RecycleSpaceItemDecoration(0, DisplayUtils.dip2px(activity, 44f)))
            recycleResult.adapter = resultAdapter
        }

        selectAdapter.setOnItemClickListener { _, view, i ->
            if (!isCanClick) return@setOnItemClickListener

            val selectBean = selectAdapter.data[i]
            // Only the first empty slot is compared, so a word belonging to a later slot is
            // treated as wrong.
            val unSelectIndex = getUnSelectIndex()
            val showBean = resultAdapter.data[unSelectIndex]
            if (selectBean.id == showBean.id) {  //选对了
                // Setting selectId fills the slot and isSelect hides the button, so both adapters
                // must be refreshed.
                showBean.selectId = selectBean.id
                selectBean.isSelect = true
                resultAdapter.notifyDataSetChanged()
                selectAdapter.notifyDataSetChanged()

                if (isAllFinish()) {
                    TipSoundUtils.playCustomVoiceByMedia(R.raw.music_game_words_match_right, object : TipSoundUtils.TipSoundCallBack {
                        override fun playFinish() {
                        }
                    })
                }
            } else {
                AnimationUtils.shakeLeftAndRightAnimation(view)
                TipSoundUtils.playCustomVoiceByMedia(R.raw.music_game_error, object : TipSoundUtils.TipSoundCallBack {
                    override fun playFinish() {
                    }
                })
            }
        }
    }

    private fun mockData() {
        val mList: MutableList<GameQuestionBean> = questionBean.mList.toMutableList()
        selectAdapter.setNewData(mList)

        // The ArrayList copy holds the same bean references, so flags set through either adapter
        // are seen by both; only the slot order is shuffled.
        val resultList = ArrayList(mList)
        Collections.shuffle(resultList)
        resultAdapter.setNewData(resultList)
    }

    /**
     * 是否已经订正完成
     */
    private fun isAllFinish(): Boolean {
        // Returns true only when no slot has an empty selectId; an empty list also returns true.
        resultAdapter.data.forEach {
            if (TextUtils.isEmpty(it.selectId)) {
                return false
            }
        }
        return true
    }

    /**
     * 获取下一个要订正的
     */
    private fun getUnSelectIndex(): Int {
        // For example, slots filled, empty, empty give 1; if every slot is filled, the loop ends
        // on the last index.
        var index = -1
        resultAdapter.data.forEach {
            index++
            if (TextUtils.isEmpty(it.selectId)) {
                return index
            }
        }

        return index
    }

    companion object {
        @JvmStatic
        fun newInstance(it: GameQuestionBean): LiveGameWordsMatchingFragment = LiveGameWordsMatchingFragment().apply {
            arguments = Bundle().apply {
                putSerializable("bean", it)
            }
        }
    }
}
