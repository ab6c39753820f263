/*
 * Shows a game's comment posts in a list, or an empty view when there are none. initView fetches
 * the details ViewModel shared with the host activity. createObserver and initData both use that
 * model, so initView must run before them or the lateinit access throws. initData reads gameItems
 * and the post info from gameInfoLiveData, then setupCommentList builds the list. A like tap
 * updates the flag and count on the live game info's post list, redraws the list and sends the
 * like through the ViewModel.
 */
package com.xj.gamecenter.ui.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.common.utils.RecyclerLayoutManagerUtils
import com.xj.gamecenter.BR
import com.xj.gamecenter.R
import com.xj.gamecenter.adapter.GameCommentAdapter
import com.xj.gamecenter.data.model.GameInfoEntity
import com.xj.gamecenter.data.model.PostListDTO
import com.xj.gamecenter.databinding.GcFragmentGameDetailsCommentBinding
import com.xj.gamecenter.router.RouterUtils
import com.xj.gamecenter.vm.GameCenterGameDetailsViewModel

class GameCommentFragment : BaseVmFragment<GameCenterGameDetailsViewModel, GcFragmentGameDetailsCommentBinding>() {

    private lateinit var model: GameCenterGameDetailsViewModel
    private lateinit var mCommentAdapter: GameCommentAdapter


    override fun getLayoutId(): Int {
        return R.layout.gc_fragment_game_details_comment
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Scoped to the activity, so this fragment gets the same instance and data as any other
        // fragment that asks the activity the same way.
        model = ViewModelProvider(requireActivity()).get(GameCenterGameDetailsViewModel::class.java)
    }

    override fun createObserver() {
        model.gameInfoLiveData.observe(viewLifecycleOwner){
            onGameDetailsChanged(it)
        }
    }

    override fun initData() {
        // Only gameItems decides between the list and the empty view. The post info can still be
        // null and is then passed on as null.
        if (model.gameItems.size>0){
            binding.clGameDetailEmpty.visibility=View.GONE
            binding.recyclerGameDetailsComment.visibility=View.VISIBLE
            val gameItems: List<PostListDTO> =model.gameItems
            val value = model.gameInfoLiveData.value
            setupCommentList(gameItems, value?.let { it.postInfo }, "")

        }else{
            binding.clGameDetailEmpty.visibility=View.VISIBLE
            binding.recyclerGameDetailsComment.visibility=View.GONE
        }
    }
    fun setupCommentList(commentList: List<PostListDTO>, postInfo: GameInfoEntity.PostInfoDTO? , hotGameList: String) {

        (binding.recyclerGameDetailsComment.layoutManager)=  RecyclerLayoutManagerUtils.INSTANCE.createLinearLayoutManager(
            binding.recyclerGameDetailsComment,false, 12,false,false)
        // Each call builds a new adapter and a new layout manager, replacing the ones from earlier
        // calls.
        mCommentAdapter= GameCommentAdapter(commentList, true)
        mCommentAdapter.setListener(object :GameCommentAdapter.GameCommentItemClickListener{
            override fun onItemClick(postId: Int) {
                RouterUtils.startGameCenterCommentDetailsActivity(
                    requireActivity(),
                    postId,
                    model.gameInfoLiveData.value!!.gameName
                )
            }

            override fun onLikeChanged(position: Int, isLiked: Boolean) {
                // only act when the like state really changes
                if (isLiked!=mCommentAdapter.getItem(position).isZan){
                    // Changes the post at the same index in gameInfoLiveData's postList as the
                    // tapped row, so the two lists must share one order. For example, zan 5
                    // becomes 6 on a like and 4 on an unlike.
                    model.gameInfoLiveData.value!!.postList[position].isZan=isLiked
                    if (isLiked) {
                        model.gameInfoLiveData.value!!.postList[position].zan++
                    }else{
                        model.gameInfoLiveData.value!!.postList[position].zan--
                    }
                    // Redraws every row so the new count shows. The LiveData value was changed in
                    // place, so its observers are not notified.
                    mCommentAdapter.notifyDataSetChanged()
                    // The ViewModel call comes after the local update, so the list shows the new
                    // state before any reply arrives.
                    model.likeComment(mCommentAdapter.getItem(position).postId)
                }

            }

        })
        binding.recyclerGameDetailsComment.adapter=mCommentAdapter

    }

    private fun onGameDetailsChanged(entity: GameInfoEntity.GameDetailsResultDTO?) {

    }


}
