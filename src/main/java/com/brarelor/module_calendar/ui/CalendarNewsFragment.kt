/*
 * Shows a paged news feed for one place and channel in a RecyclerView, loading pages through a
 * NewsFeedLoader whose results come back through adListener2. onViewCreated sets up the list, a
 * scroll listener that asks for the next page when a drag ends near the bottom, and
 * pull-to-refresh that goes back to page 1. The loader is created once the view lifecycle reaches
 * CREATED, using the saved uuid or a generated one. The page, scrolling and refreshing fields are
 * shared between these triggers and the callbacks, which undo the page step on error and clear the
 * old list only when refreshed data arrives.
 */
package com.brarelor.module_calendar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.PreferenceStore
import com.brarelor.module_calendar.adapter.CalendarNewsAdapter
import com.brarelor.module_calendar.databinding.CalendarNewsFragmentBinding
import dispatcher.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import newsfeed.NewsAdListener
import newsfeed.NewsFeedLoader
import newsfeed.NewsItemData
import java.util.UUID

class CalendarNewsFragment : Fragment() {

    private lateinit var binding: CalendarNewsFragmentBinding
    private lateinit var mAdapter: CalendarNewsAdapter
    private lateinit var channel: String
    private var presenter: NewsFeedLoader? = null
    /**
     * Set when a drag starts and cleared after a next-page request, so each drag that reaches the
     * end fires at most one load.
     */
    private var scrolling = false
    /**
     * Starts at 1 and rises before each next-page fetch; onAdError lowers it again so the same
     * page is requested on the next scroll.
     */
    private var page = 1
    private var refreshing = false
    private val items = mutableListOf<NewsItemData>()

    companion object Factory {
        // The arguments are stored under "id" and "channel"; the loader is only created when
        // arguments exist.
        fun newInstance(placeId: String, code: String): CalendarNewsFragment {
            val fragment = CalendarNewsFragment()
            val bundle = Bundle()
            bundle.putString("id", placeId)
            bundle.putString("channel", code)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CalendarNewsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = CalendarNewsAdapter(viewLifecycleOwner, items)
        // Falls back to channel "1002" when there are no arguments or the key is absent.
        channel = if (arguments == null) "1002" else {
            requireArguments().getString("channel", "1002")
        }
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        (binding.recyclerView.itemAnimator as DefaultItemAnimator).apply {
            supportsChangeAnimations = false
            addDuration = 160L
            moveDuration = 160L
            changeDuration = 160L
            removeDuration = 120L
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolling) {
                    val lastVisibleItem: Int =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    // With 20 items, a fully visible last position of 18 or 19 meets this test (>=
                    // 18) and loads the next page.
                    if (lastVisibleItem >= mAdapter.itemCount - 2) {
                        binding.loadingBar.visibility = View.VISIBLE
                        page += 1
                        presenter?.fetchNews(channel, page)
                        scrolling = false
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !scrolling) {
                    scrolling = true
                }
            }
        })
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch(DispatcherProvider.main()) {
                    // 没有保存的 uuid 时临时生成一个
                    var uuid = PreferenceStore.instance.observeString("sp_key_uuid", "0").first()
                    if( uuid == "0") {
                        // The 36-character UUID loses its four dashes, leaving 32 hex characters,
                        // and the first 16 are kept; the value is used only for this loader and is
                        // not saved here.
                        uuid = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
                    }
                    // Checking for a null presenter stops a return to CREATED from building a
                    // second loader and fetching page 1 again.
                    if (presenter == null && arguments != null && presenter == null) {
                        presenter = NewsFeedLoader(
                            activity,
                            requireArguments().getString("id", ""),
                            outerId = uuid,
                            adListener2
                        )
                        presenter?.fetchNews(channel, 1)
                    }
                }
            }

        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // 刷新数据
            refreshing = true
            page = 1
            // This reads the channel from the arguments with an empty default, not from the
            // channel field, and requireArguments throws if there are no arguments.
            presenter?.fetchNews(requireArguments().getString("channel", ""), page)
        }
    }

    private val adListener2 = object : NewsAdListener {
        override fun onAdLoaded(newsBeans: List<NewsItemData>?) {
            // Both loading indicators are hidden on every result, null included.
            binding.swipeRefreshLayout.isRefreshing = false
            binding.loadingBar.visibility = View.GONE
            if (newsBeans == null) {
                refreshing = false
                return
            }
            // The old list is cleared only when the new page arrives, so it stays on screen during
            // a pull-to-refresh. A null result returns early and clears refreshing.
            if (refreshing) {
                mAdapter.newsList.clear()
                refreshing = false
            }
            mAdapter.newsList.addAll(newsBeans)
            mAdapter.notifyDataSetChanged()
            // The binding's refreshing variable is true only for an empty page;
            // executePendingBindings applies it at once instead of on the next frame.
            if( newsBeans.isEmpty()) {
                binding.refreshing = true
            }else{
                binding.refreshing = false
            }
            binding.executePendingBindings()
        }

        override fun onAdError(errorMessage: String?, errorCode: Int) {
            // If page 3 fails while scrolling, page drops to 2, so the next drag asks for 3 again;
            // during a refresh, page stays at 1.
            if (!refreshing && page > 1) page -= 1
            binding.loadingBar.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
            // Only error code 0 sets the binding's refreshing variable; other codes just hide the
            // indicators.
            if (errorCode == 0) {
                binding.refreshing = true
                binding.executePendingBindings()
            }
        }

        // The remaining callbacks are required by NewsAdListener but do nothing here.
        override fun onExitLp() {}
        override fun onDisLikeAdClick(position: Int, reason: String?) {}
        override fun onCustomEvent(customEvent: HashMap<String, Any>?) {}
        override fun onVideoDownloadFailed() {
        }

        override fun onVideoDownloadSuccess() {

        }
    }
}
