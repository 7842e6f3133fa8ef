package com.gardenor.core.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.gardenor.core.base.fragments.EasyBaseFragment

/** The onboarding pages in a pager that turns by itself every pagination delay. */
class EasyOnBoardingPagerFragment : EasyBaseFragment() {

    companion object {
        private const val PARAMS = "EASY_ONBOARDING_PAGER_PARAMS"
        private const val DELAY = "EASY_ONBOARDING_PAGER_DELAY"

        fun newInstance(params: ArrayList<EasyOnBoardingParams>, paginationDelay: Long) = EasyOnBoardingPagerFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(PARAMS, params)
                putLong(DELAY, paginationDelay)
            }
        }
    }

    private var pager: EasyViewPagerAutoPagination? = null
    private var selected = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val params = requireArguments().getParcelableArrayList<EasyOnBoardingParams>(PARAMS).orEmpty()
        return EasyViewPagerAutoPagination(inflater.context).apply {
            id = View.generateViewId()
            adapter = EasyOnBoardingAdapter(childFragmentManager, params)
            setPaginationDelay(requireArguments().getLong(DELAY))
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = select(position)
            })
            pager = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages are added by the adapter during layout; the first one is selected once they exist.
        view.post { select(pager?.currentItem ?: 0) }
    }

    private fun select(position: Int) {
        val count = pager?.adapter?.count ?: 0
        pageAt(selected)?.onUnselected()
        selected = position
        pageAt(position)?.onSelected(position, count)
    }

    private fun pageAt(position: Int) =
        if (position < 0) null else (pager?.adapter as? EasyOnBoardingAdapter)?.getFragment(position) as? EasyOnBoardingFragment

    override fun onResume() {
        super.onResume()
        pager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        pager?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pager?.stopPagination()
        pager = null
    }
}
