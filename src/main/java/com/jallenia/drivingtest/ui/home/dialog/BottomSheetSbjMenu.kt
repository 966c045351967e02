/*
 * Shows the answer card as a bottom sheet: a six-column grid of the given questions, a done/total
 * count, previous/next buttons and a favorite toggle. onCreateView builds the grid and wires the
 * buttons, then loadSbjStatus reads each question's record from QuestionBankRepository in a
 * coroutine, sets its status and refreshes the grid. showPage is where the selection moves: it
 * updates currentIndex, selectedSbjId, the button visibility, the title and the favorite icon.
 * Actions are passed to the PageActionListener given through setListener, and favorite state comes
 * from the activity-scoped AnswerActivityViewModel.
 */
package com.jallenia.drivingtest.ui.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obsadex.drivingtest.databinding.BottomSheetSbjMenuBinding
import com.csxa.drivingtest.R
import com.jallenia.drivingtest.repository.bean.SbjMenuBean
import com.jallenia.drivingtest.ui.home.adapter.SbjMenuItemAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerActivityViewModel
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import unnamed.AdSwitchUtil
import unnamed.DensityUtils
import unnamed.QuestionBankRepository
import unnamed.ViewVisibility
import unnamed.clickNoRepeat

/**
 * 弹出的答题菜单
 *
 * The defaults give the no-argument constructor that the fragment manager uses to restore a shown
 * sheet (after a rotation); a restored sheet is empty.
 */
class BottomSheetSbjMenu(
    private val bankId: String = "",
    private val list: List<SbjMenuBean> = emptyList(),
    private val initialIndex: Int = 0,
    private val hideFavorite: Boolean = false
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetSbjMenuBinding

    private var adapter: SbjMenuItemAdapter? = null

    /**
     * selectedSbjId is the question id the favorite button acts on, and currentIndex is the grid
     * position the previous/next buttons step from; showPage sets both.
     */
    private var selectedSbjId: Int = 0
    private var currentIndex: Int = 0

    /**
     * Scoped to the host activity, so the sheet sees the same selectedMarks as the answer screen;
     * lazy because requireActivity only works once the fragment is attached.
     */
    private val viewModel by lazy {
        requireActivity().run {
            ViewModelProvider(this)[AnswerActivityViewModel::class.java]
        }
    }

    private var listener: PageActionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Starts again from the construction-time index each time the view is created.
        currentIndex = initialIndex
        binding = BottomSheetSbjMenuBinding.inflate(LayoutInflater.from(requireContext()))
        binding.recyclerView.layoutManager = GridLayoutManager(this.requireContext(), 6)

        // Gaps depend on the layout switches: compact uses 11dp for both; otherwise the first gap
        // is 1dp when narrow or 15dp, and the second is 18dp.
        val dividerItemDecoration = GridDividerItemDecoration(
            6,
            if (AdSwitchUtil.isCompactMenu()) {
                DensityUtils.dp2px(11)
            } else {
                if (AdSwitchUtil.isNarrowMenu()) {
                    DensityUtils.dp2px(1)
                } else {
                    DensityUtils.dp2px(15)
                }
            },
            if (AdSwitchUtil.isCompactMenu()) {
                DensityUtils.dp2px(11)
            } else {
                DensityUtils.dp2px(18)
            }
        )
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        adapter = SbjMenuItemAdapter()
        binding.recyclerView.adapter = adapter
        adapter?.setList(list)

        if (hideFavorite) {
            binding.ivFavorite.visibility = View.GONE
        }

        // The listener is told first, then showPage moves the sheet's own selection one step.
        binding.tvNext.setOnClickListener {
            listener?.next()
            showPage(currentIndex + 1)
        }

        binding.tvPre.setOnClickListener {
            listener?.onPrevious()
            showPage(currentIndex - 1)
        }

        binding.tvTitle.setOnClickListener {
            dismiss()
        }

        // Sends 0 when the icon is selected and 1 when it is not, as the requested new state; the
        // icon itself changes only through selectedMarks or showPage.
        binding.ivFavorite.clickNoRepeat {
            listener?.onFavoriteChanged(
                selectedSbjId,
                if (binding.ivFavorite.isSelected) 0 else 1
            )
        }

        // A tapped cell becomes current, the list is reapplied so the cells redraw with the new
        // selection, and then the position is reported.
        adapter?.setOnItemClickListener { bga, _, i ->
            val allData = bga.data as List<SbjMenuBean>
            selectedSbjId = allData[i].sbjId
            showPage(i)
            adapter?.setList(allData)
            listener?.onItemSelected(i)

        }

        // Recomputes the icon whenever the marked ids change, comparing through toString so the
        // element type need not match Int.
        viewModel.selectedMarks.observe(this) {
            binding.ivFavorite.isSelected = false
            it.forEach { sbjId ->
                if (selectedSbjId.toString() == sbjId.toString()) {
                    binding.ivFavorite.isSelected = true
                }
            }
        }
        loadSbjStatus()
        return binding.root
    }

    private fun loadSbjStatus() {
        lifecycleScope.launch {
            val allCateSbjCount = QuestionBankRepository.countAll(bankId)
            val doneSbjCount = QuestionBankRepository.countDone(bankId)
            binding.tvDoneCount.text = doneSbjCount.toString()
            binding.tvTotalCount.text = allCateSbjCount.toString()
            // Status is 0 when there is no record, 1 when answerResult is 0, and 2 otherwise; for
            // example, answerResult 3 gives 2. The initial page is shown once the loop reaches
            // initialIndex, so an index outside the list is never shown.
            list.forEachIndexed { index, bean ->
                val entity = QuestionBankRepository.getEntity(bankId, bean.sbjId)
                bean.status = when {
                    entity == null -> 0
                    entity.answerResult == 0 -> 1
                    else -> 2
                }
                if (index == initialIndex) {
                    showPage(initialIndex)
                }
            }
            // Pushes the updated statuses to the grid after every bean has been checked.
            adapter?.setList(list)
        }
    }

    /**
     * 位置转换题目id，UI展示
     */
    private fun showPage(position: Int) {

        // Position 0 is checked first; with a single-item list it is also the last, so neither
        // button shows.
        if (position == 0) {
            ViewVisibility.hide(binding.tvPre)
            if (list.size > 1) ViewVisibility.show(binding.tvNext) else ViewVisibility.hide(binding.tvNext)
        } else if (position == (list.size - 1)) {
            ViewVisibility.show(binding.tvPre)
            ViewVisibility.hide(binding.tvNext)
        } else {
            ViewVisibility.show(binding.tvPre)
            ViewVisibility.show(binding.tvNext)
        }

        // position must lie within the adapter's data, because indexing it outside that range
        // throws.
        adapter?.data?.let { selectedSbjId = it[position].sbjId }

        adapter?.setSelectedPosition(position)

        currentIndex = position

        // The compact and card-title layouts put the fixed heading in tvTitle and the position in
        // tv_page, e.g. 3/20 for position 2 of 20; other layouts show that text in the title
        // itself.
        if (AdSwitchUtil.isCompactMenu()) {
            binding.tvTitle.text = "答题卡"
            val textView: TextView? = binding.root.findViewById(R.id.tv_page)
            textView?.text = (position + 1).toString() + "/" + adapter?.data?.size
        } else if (AdSwitchUtil.isCardTitleMenu()) {
            binding.tvTitle.text = "答题卡"
            val textView: TextView? = binding.root.findViewById(R.id.tv_page)
            textView?.text = (position + 1).toString() + "/" + adapter?.data?.size
        } else {
            binding.tvTitle.text = (position + 1).toString() + "/" + adapter?.data?.size
        }

        // Uses the same matching as the observer, so the icon follows a selection change even when
        // no new marks are emitted.
        val fvSbjIds = viewModel.selectedMarks.value
        binding.ivFavorite.isSelected = false
        fvSbjIds?.forEach {
            if (selectedSbjId.toString() == it.toString()) {
                binding.ivFavorite.isSelected = true
            }
        }

    }

    interface PageActionListener {
        fun next()
        fun onPrevious()
        fun onItemSelected(position: Int)

        /**
         * favorite is 1 to mark and 0 to unmark, as sent by the favorite button.
         */
        fun onFavoriteChanged(sbjId: Int, favorite: Int)
    }

    fun setListener(listener: PageActionListener) {
        this.listener = listener
    }

}
