/*
 * Shows one question as a shuffled grid of pictures that the player taps to pick the right ones,
 * then scores the picks when the parent fragment's countdown ends. Taps only count while
 * isCanClick is true. It turns on after the question's explain time in onLazyLoad, turns off
 * during the shake after a wrong pick, and turns off for good when the countdown finishes.
 * onCreateView must build mBinding before onViewCreated calls init, which builds the adapter. The
 * countdown callback later reads that adapter's data.
 */
package com.ixdaro.livegame.game.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixdaro.livegame.R
import com.ixdaro.livegame.base.BaseFragment
import com.ixdaro.livegame.base.adapter.BaseMVAdapter
import com.ixdaro.livegame.base.adapter.MVViewHolder
import com.ixdaro.livegame.bean.GameQuestionBean
import com.ixdaro.livegame.bean.GameQuestionWaitState
import com.ixdaro.livegame.databinding.FragmentLiveGameClearBinding
import com.ixdaro.livegame.databinding.ItemLiveGameClearBinding
import com.ixdaro.livegame.ext.dp2px
import com.ixdaro.livegame.utils.AnimationUtils
import com.ixdaro.livegame.utils.GlideUtil
import com.ixdaro.livegame.utils.TipSoundUtils
import com.ixdaro.livegame.utils.UIHandler
import com.ixdaro.livegame.widget.GridItemDecoration

class LiveGameClearFragment : BaseFragment() {

    private lateinit var mBinding : FragmentLiveGameClearBinding
    /**
     * Lazily casts the parent, so the first use fails unless this fragment sits inside a
     * LiveGameMainFragment.
     */
    internal val curFragment by lazy { parentFragment as LiveGameMainFragment }
    /**
     * Taps are ignored until the explain delay in onLazyLoad sets this to true.
     */
    var isCanClick=false
    /**
     * Throws if the fragment was created without newInstance, because the arguments would then be
     * null.
     */
    val questionBean by lazy { arguments!!.getSerializable("bean") as GameQuestionBean }
    /**
     * Set in initRv from onViewCreated; the countdown callback in onLazyLoad counts the selections
     * from its data.
     */
    lateinit var adapter: BaseMVAdapter<GameQuestionBean,MVViewHolder>
    // 图片宽高、间隔
    var itemWidth =0
    /**
     * All four sizes are in dp and are converted with dp2px only where they are applied.
     */
    var itemHeight =0
    var spaceWidth =0
    var spaceHeight =0

    companion object{
        @JvmStatic
        fun newInstance(it: GameQuestionBean): LiveGameClearFragment {
            val fra = LiveGameClearFragment()
            val bundle = Bundle()
            // 传递数据给fragment
            bundle.putSerializable("bean", it)
            fra.arguments = bundle
            return fra
        }
    }


    private fun init(){
        mBinding.fg = this
        initRv(questionBean.mList.shuffled())
        mBinding.tvText.text=questionBean.text
    }

    /**
     * Picks the sizes by item count: 4 gives 89x82 with 20/3 spacing, 6 gives 76x72 with 9/10, and
     * any other count, such as 9, falls back to 60x54 with 25/3.
     */
    fun dealByType(itemCount:Int){
        when (itemCount) {
            4 -> {
                itemWidth=89
                itemHeight=82
                spaceWidth=20
                spaceHeight=3
            }
            6 -> {
                itemWidth=76
                itemHeight=72
                spaceWidth=9
                spaceHeight=10
            }
            else -> {
                itemWidth=60
                itemHeight=54
                spaceWidth=25
                spaceHeight=3
            }
        }

    }

    private fun initRv(dataList:List<GameQuestionBean>){
        dealByType(dataList.size)
        adapter = object : BaseMVAdapter<GameQuestionBean, MVViewHolder>(R.layout.item_live_game_clear,dataList){
            override fun convert(helper: MVViewHolder, item: GameQuestionBean) {
                val itemBinding = helper.binding as ItemLiveGameClearBinding
                // Each bind resizes the cell to the size chosen by dealByType before the picture
                // loads.
                itemBinding.rlContains.layoutParams.width= itemWidth.dp2px()
                itemBinding.rlContains.layoutParams.height= itemHeight.dp2px()
                GlideUtil.loadPic(item.picUrl,itemBinding.iv)
                if(item.isSelect){
                    itemBinding.rlContains.setBackgroundResource(R.mipmap.icon_live_game_clear_item_select)
                }else{
                    itemBinding.rlContains.setBackgroundResource(R.mipmap.icon_live_game_clear_item_normal)
                }
                itemBinding.ivResult.visibility=if(item.isSelect)View.VISIBLE else View.GONE
                // A wrong pick shows the cross for only 800 ms, then clears isSelect and restores
                // the normal background so the item can be tapped again.
                if(item.isRight==1){
                    itemBinding.ivResult.setImageResource(R.mipmap.icon_live_game_clear_right)
                }else{
                    itemBinding.ivResult.setImageResource(R.mipmap.icon_live_game_clear_error)
                    itemBinding.ivResult.postDelayed({
                        itemBinding.ivResult.visibility=View.GONE
                        item.isSelect=false
                        itemBinding.rlContains.setBackgroundResource(R.mipmap.icon_live_game_clear_item_normal)
                    },800)
                }

            }

        }
        adapter.onItemClickListener= BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if(!isCanClick)return@OnItemClickListener
            val item  = adapter.data.get(position) as GameQuestionBean
            // An item that is already selected is skipped, so one correct picture cannot be
            // counted twice.
            if(item.isSelect)return@OnItemClickListener
            item.isSelect=true
            adapter.notifyItemChanged(position)
            // A correct pick leaves taps enabled. A wrong pick blocks all taps until the shake
            // animation ends.
            if(item.isRight==1){
                isCanClick=true
                TipSoundUtils.playCustomVoiceByMedia(R.raw.music_game_right) {}
            }else{
                isCanClick=false
                TipSoundUtils.playCustomVoiceByMedia(R.raw.music_game_error) {}
                AnimationUtils.shakeLeftAndRightAnimation(view,object : Animation.AnimationListener{
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        isCanClick=true
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
        }
        // Four items form a 2x2 grid; any other count uses 3 columns, so 6 items give 3x2.
        val spanCount=if(dataList.size ==4){
            2
        }else{
            3
        }

        mBinding.rv.layoutManager = GridLayoutManager(context,spanCount,GridLayoutManager.VERTICAL,false)
        mBinding.rv.addItemDecoration(GridItemDecoration(spanCount,spaceWidth.dp2px(),spaceHeight.dp2px()))
        mBinding.rv.adapter=adapter
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // explainTime is in seconds, so an explainTime of 5 waits 5000 ms before taps are enabled
        // and the countdown starts.
        UIHandler.getInstance().postDelayed(questionBean.explainTime*1000L, {
            // Stops the work if the fragment was detached while the delay was pending.
            if (!isAdded) return@postDelayed
            isCanClick=true
            curFragment.startCountDownTime(questionBean.limitTime) {
                isCanClick=false
                // Only correct items are counted, so wrong picks never change the result. For
                // example, with 3 correct items, picking all 3 gives STATE_RIGHT, picking 0 gives
                // STATE_TIME_OUT, and picking 1 or 2 gives STATE_ERROR.
                val selectRightSize = adapter.data.count { it.isRight==1&&it.isSelect }
                val rightSize = adapter.data.count { it.isRight==1 }
                val state = if (selectRightSize == rightSize) GameQuestionWaitState.STATE_RIGHT
                else if(selectRightSize ==0) GameQuestionWaitState.STATE_TIME_OUT else GameQuestionWaitState.STATE_ERROR
                // The score has no partial credit: it is the full points when every correct item
                // was picked and 0 otherwise, and the single info entry is 1 or 0 to match.
                GameQuestionWaitState(state, 2000,
                    questionInfoList = listOf(if (selectRightSize == rightSize) 1 else 0), questionGroupId = questionBean.id,
                    questionScore = questionBean.points * if (selectRightSize == rightSize) 1 else 0)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so mBinding is already set when init binds the text and list.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the layout without attaching it to the container; the cast assumes this layout
        // produces a FragmentLiveGameClearBinding.
        mBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.fragment_live_game_clear,
                container,
                false
            ) as FragmentLiveGameClearBinding

        return mBinding.getRoot()
    }
}
