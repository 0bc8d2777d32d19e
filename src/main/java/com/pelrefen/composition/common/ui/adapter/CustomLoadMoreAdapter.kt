/*
 * Renders the trailing footer row of a paged list as one of four views chosen by the current load
 * state, and turns taps on that footer into paging actions. onCreateViewHolder inflates the footer
 * and attaches the click listeners once. onBindViewHolder then picks which views are visible each
 * time the holder is bound.
 */
package com.pelrefen.composition.common.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.pelrefen.composition.common.databinding.CommonViewLoadMoreBinding

class CustomLoadMoreAdapter : TrailingLoadStateAdapter<CustomLoadMoreAdapter.CustomVH>() {

    /**
     * Every branch sets all four visibilities, so a recycled holder never keeps a view from an
     * earlier state. For example, NotLoading with endOfPaginationReached false shows only the
     * tappable complete view, while true shows only the end view, which has no listener.
     */
    override fun onBindViewHolder(holder: CustomVH, loadState: LoadState) {
        if (loadState is LoadState.NotLoading) {
            if (!loadState.endOfPaginationReached) {
                holder.viewBinding.loadMoreLoadCompleteView.visibility = View.VISIBLE
                holder.viewBinding.loadMoreLoadingView.visibility = View.GONE
                holder.viewBinding.loadMoreLoadFailView.visibility = View.GONE
                holder.viewBinding.loadMoreLoadEndView.visibility = View.GONE
            } else {
                holder.viewBinding.loadMoreLoadCompleteView.visibility = View.GONE
                holder.viewBinding.loadMoreLoadingView.visibility = View.GONE
                holder.viewBinding.loadMoreLoadFailView.visibility = View.GONE
                holder.viewBinding.loadMoreLoadEndView.visibility = View.VISIBLE
            }
        } else if (loadState is LoadState.Loading) {
            holder.viewBinding.loadMoreLoadCompleteView.visibility = View.GONE
            holder.viewBinding.loadMoreLoadingView.visibility = View.VISIBLE
            holder.viewBinding.loadMoreLoadFailView.visibility = View.GONE
            holder.viewBinding.loadMoreLoadEndView.visibility = View.GONE
        } else if (loadState is LoadState.Error) {
            holder.viewBinding.loadMoreLoadCompleteView.visibility = View.GONE
            holder.viewBinding.loadMoreLoadingView.visibility = View.GONE
            holder.viewBinding.loadMoreLoadFailView.visibility = View.VISIBLE
            holder.viewBinding.loadMoreLoadEndView.visibility = View.GONE
        } else if (loadState is LoadState.None) {
            holder.viewBinding.loadMoreLoadCompleteView.visibility = View.GONE
            holder.viewBinding.loadMoreLoadingView.visibility = View.GONE
            holder.viewBinding.loadMoreLoadFailView.visibility = View.GONE
            holder.viewBinding.loadMoreLoadEndView.visibility = View.GONE
        }
    }

    /**
     * Listeners are set here rather than in onBindViewHolder because they do not depend on the
     * state and only call back into the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): CustomVH {
        val binding = CommonViewLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomVH(binding).apply {
            // Only the fail and complete views react to taps: fail triggers a retry and complete
            // requests the next page, while the loading and end views stay inert.
            binding.loadMoreLoadFailView.setOnClickListener {
                invokeFailRetry()
            }
            binding.loadMoreLoadCompleteView.setOnClickListener {
                invokeLoadMore()
            }
        }
    }

    /**
     * Holds the inflated footer binding so onBindViewHolder can reach the four state views.
     */
    class CustomVH(val viewBinding: CommonViewLoadMoreBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
