/*
 * A home-screen fragment that shows saved collection entries in a two-column grid and lets the
 * user open, rename, share or delete each one. The view model comes from a Koin scope, and
 * initAdapter collects its uiState for as long as the view lives. Each Success list is copied into
 * both the adapter and listCollection, and the fragment switches between the grid and the empty
 * layout. Tapping an entry shows an interstitial ad, then saves the entry's bitmap to a private
 * file and opens ResultsActivity with it. The overflow popup's rename and delete dialogs call back
 * into the view model, and renaming checks names against listCollection.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.App
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base.BaseFragment
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.CollectionEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.FragmentCollectionBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.PopupCollectionBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.collectionModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.DeleteDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.DeleteListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.RenameDialog
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.RenameListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter.CollectionAdapter
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter.CollectionListener
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.resulst.ResultsActivity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.viewmodel.CollectionViewModel
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.AnalyticsUtil
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.InterAdsManager
import org.koin.android.scope.getOrCreateScope
import org.koin.core.context.loadKoinModules
import org.koin.core.scope.Scope
import kotlinx.coroutines.launch

class CollectionFragment : BaseFragment<FragmentCollectionBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCollectionBinding = FragmentCollectionBinding::inflate
    /**
     * Holds the latest Success list so that renameItem can check for duplicate names. It stays
     * empty until the first Success arrives.
     */
    private val listCollection = mutableListOf<CollectionEntity>()
    private val scope: Scope by getOrCreateScope()
    /**
     * The view model is resolved from the scope on first access, with no locking, so it must first
     * be read on the main thread.
     */
    private val viewModel: CollectionViewModel by lazy(LazyThreadSafetyMode.NONE) { scope.get<CollectionViewModel>() }

    init {
        // Runs at construction, so every new instance loads collectionModule into Koin again
        // before the scope is used.
        loadKoinModules(collectionModule)
    }

    private var adapter: CollectionAdapter? = null
    private var intent: Intent? = null
    private var deleteDialog: DeleteDialog? = null
    private var renameDialog: RenameDialog? = null

    private var isRequestInter: Boolean = true
    override fun onViewBindingCreated(savedInstanceState: Bundle?) {
        super.onViewBindingCreated(savedInstanceState)
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Requests an interstitial every time the fragment resumes, using the same "Inter_open"
        // placement that an item tap later shows.
        InterAdsManager.requestInterAds(
            context,
            this,
            adPlacement = "Inter_open"
        )

    }

    private fun initAdapter() {
        adapter = CollectionAdapter()
        // collectionListener is declared below, but all properties are set during construction,
        // long before this runs, so it is not null here.
        adapter!!.setEven(collectionListener)
        viewBinding.rcvCollection.adapter = adapter
        activity?.let {
            viewBinding.rcvCollection.layoutManager = GridLayoutManager(it, 2)
        }
        // Collecting in the view lifecycle scope stops when the view is destroyed, so viewBinding
        // is never touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                when (it) {
                    is CollectionViewModel.UiState.Loading -> {
                        Log.e("KanD", "initAdapter: $it")
                    }

                    is CollectionViewModel.UiState.Success -> {
                        // listCollection is cleared and then refilled, so it always matches the
                        // last list sent to the adapter.
                        adapter?.setItems(it.data)
                        listCollection.clear()
                        listCollection.addAll(it.data)
                        if (it.data.isNotEmpty()) {
                            viewBinding.rcvCollection.visibility = View.VISIBLE
                            viewBinding.layoutEmpty.visibility = View.GONE
                        } else {
                            viewBinding.rcvCollection.visibility = View.GONE
                            viewBinding.layoutEmpty.visibility = View.VISIBLE
                        }

                    }

                    is CollectionViewModel.UiState.Error -> {
                        Log.e("KanD", "initAdapter: ${it.message}")
                    }
                }
            }
        }

    }

    private val collectionListener = object : CollectionListener {
        // The adapter position is passed on so that a rename can update that row in place.
        override fun onClickMore(item: CollectionEntity, img: ImageView, position: Int) {
            showPopupMenu(img, item, position)
        }

        override fun onClickItemCollection(item: CollectionEntity) {
            AnalyticsUtil.logEvent("collect_kb_choose")

            // Navigation is passed as the completion lambda, so onNextAction runs from
            // InterAdsManager rather than directly from this click.
            InterAdsManager.forceShowInterAds(
                activity,
                this@CollectionFragment,
                adPlacement = "Inter_open"
            ) {
                onNextAction(item)
            }

        }

    }

    private fun onNextAction(item: CollectionEntity) {
        activity?.let {
            Log.e("KanExe", "onNextAction: ${item.strBitmap}")
            intent = Intent(
                it,
                ResultsActivity::class.java
            )
            // If the stored bitmap cannot be loaded, nothing happens and no screen is opened.
            val btm = Helpers.getBitmapFromFile(item.strBitmap)
            if (btm != null) {
                Log.d("KanExe", "onNextAction: ")
                // Every tap overwrites the same private file, "bitmap.png". Only that file name
                // goes into the intent, not the bitmap itself.
                val stream = it.openFileOutput("bitmap.png", Context.MODE_PRIVATE)
                btm.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.close()
                intent?.putExtra("collection", "bitmap.png")
                intent?.putExtra("name", item.name)
                startActivity(intent!!)
            }
        }
    }


    private fun showPopupMenu(anchorView: View, item: CollectionEntity, position: Int) {
        val popupBinding = PopupCollectionBinding.inflate(layoutInflater)
        // The final true makes the popup focusable, so outside taps and Back close it.
        val popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // Kiểm tra và điều chỉnh vị trí Popup dựa trên không gian màn hình
        val location = IntArray(2)
        // location[1] is the anchor's top edge in screen pixels, and location[0] is its left edge.
        anchorView.getLocationOnScreen(location)
        val anchorHeight = anchorView.height
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        // If the popup would run past the bottom of the screen it is placed above the anchor
        // instead. Until the popup has been shown its height is the WRAP_CONTENT value, so the
        // content is measured for the real height.
        popupBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = popupBinding.root.measuredHeight
        // Example: anchor top 1800, anchor height 60, popup 200, screen 1920. Since 2060 > 1920,
        // the popup is drawn at y = 1600, just above the anchor.
        if (location[1] + anchorHeight + popupHeight > screenHeight) {
            Log.e("KanD", "showPopupMenu: up")
            popupWindow.showAtLocation(
                anchorView,
                Gravity.NO_GRAVITY,
                location[0],
                location[1] - popupHeight
            )
        } else {
            popupWindow.showAsDropDown(anchorView)
            Log.e("KanD", "showPopupMenu: down")
        }

        popupBinding.btnRename.setOnClickListener {
            AnalyticsUtil.logEvent("collect_rename_click")

            renameDialog = RenameDialog()
            renameDialog?.setEven(object : RenameListener {
                override fun onRename(name: String) {
                    // The entity is changed in place first, so the view model and the adapter both
                    // receive the new name.
                    item.name = renameItem(listCollection, name, item.name)

                    viewModel.update(
                        item
                    )
                    adapter?.update(
                        item,
                        position
                    )

                    // The dialog callback can arrive after the fragment has detached, and
                    // requireActivity would then throw.
                    if (activity == null) return

                    if (!requireActivity().isFinishing) {
                        renameDialog?.dismiss()
                    }
                }

            })
            // The dialog starts with the current name. It is shown on parentFragmentManager, while
            // the delete dialog uses childFragmentManager.
            renameDialog?.setName(item.name)
            renameDialog?.show(parentFragmentManager, "renameDialog")

            // The popup is dismissed only after the dialog has been asked to show.
            if (activity == null) return@setOnClickListener

            if (!requireActivity().isFinishing) {
                popupWindow.dismiss()
            }

        }

        popupBinding.btnShare.setOnClickListener {
            activity?.let {
                AnalyticsUtil.logEvent("collect_share_click")
                App.appResumeAdHelper?.setDisableAppResumeByClickAction()

                val btm = Helpers.getBitmapFromFile(item.strBitmap)
                if (btm != null) {
                    // With no bitmap, nothing is shared, but the popup is still dismissed.
                    Helpers.shareBitmap(it, btm)
                }
                if (!requireActivity().isFinishing) {
                    popupWindow.dismiss()
                }

            }

        }

        popupBinding.btnDelete.setOnClickListener {
            AnalyticsUtil.logEvent("collect_delete_click")

            deleteDialog = DeleteDialog()
            deleteDialog?.setEven(object : DeleteListener {
                override fun delete() {
                    // The adapter is not changed here. The grid changes only through a later
                    // uiState emission.
                    viewModel.delete(item)
                    activity?.let {
                        if (!it.isFinishing) {
                            // Dismissing while allowing state loss avoids an exception if the
                            // activity has already saved its state.
                            deleteDialog?.dismissAllowingStateLoss()
                        }
                    }

                }
            })
            deleteDialog?.show(childFragmentManager, "deleteDialog")

            if (activity == null) return@setOnClickListener
            if (!requireActivity().isFinishing) {
                popupWindow.dismiss()
            }

        }

    }

    /**
     * count and updatedName are reset on every renameItem call, so nothing carries over between
     * renames.
     */
    private var count: Int = 0
    private var updatedName: String = ""

    // Appends an increasing number to the name until it no longer collides with an existing one
    private fun renameItem(
        itemList: List<CollectionEntity>,
        name: String,
        oldName: String
    ): String {
        existingNames.clear()
        // The name set is rebuilt on each call from the list passed in, with duplicates removed.
        existingNames = itemList.map { it.name }.distinct().toMutableList()
        // Keeping the same name skips the check. Otherwise the entry would match its own name and
        // become "name1".
        if (oldName == name) {
            return oldName
        } else {
            updatedName = name
            count = 1
            while (existingNames.contains(updatedName)) {
                // count++ appends the value first and then increments it. Example: existing
                // {"Rose", "Rose1"} with new name "Rose" tries "Rose1" and then returns "Rose2".
                updatedName = "$name${count++}"
            }
            return updatedName
        }
    }

    private var existingNames: MutableList<String> = mutableListOf<String>()


    /**
     * Nothing happens here; the uiState collection lives in initAdapter instead.
     */
    override fun observerViewModel() {

    }

    companion object {
        @JvmStatic
        fun newInstance(): CollectionFragment {
            // The fragment is created with an empty arguments Bundle and reads no arguments.
            val args = Bundle()
            val fragment = CollectionFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
