/*
 * Plain RecyclerView adapter over a private copy of the design list. The items setter and addItem
 * both replace or grow that copy and redraw every row. onBindViewHolder chooses the camera cell or
 * the design cell purely by position, and each tap hands the item and its position to even.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home.fragment.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.FlowerKeyBoard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.LayoutItemFlowerBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Helpers.loadImage

/**
 * Flower design grid of HomeActivity. Row 0 is the "coming soon" camera cell (the caller puts an
 * item there with addItem(item, 0)); every other row shows a design.
 */
class FlowerLanguageAdapter : RecyclerView.Adapter<FlowerLanguageAdapter.ViewHolder>() {

    /**
     * even is read at tap time; a null value makes taps do nothing.
     */
    var even: FlowerLanguageListener? = null

    /**
     * Setting copies the given list, so later addItem calls never change the caller's list.
     */
    var items: MutableList<FlowerKeyBoard> = mutableListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(item: FlowerKeyBoard, index: Int) {
        // index must be between 0 and size, as List.add requires. For example, addItem(x, 0) on
        // five items gives six, and the old row 0 moves to row 1.
        items.add(index, item)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutItemFlowerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            // Row 0 is always the camera cell, whatever the item there holds.
            if (position == 0) {
                ctlCamera.visibility = View.VISIBLE
                ctlFlower.visibility = View.GONE
            } else {
                ctlCamera.visibility = View.GONE
                ctlFlower.visibility = View.VISIBLE
                item.style?.let { style ->
                    imgBackground.loadImage(style.background)
                    imgFlower.loadImage(style.thumb)
                    tvTitle.text = Helpers.replaceSpecialCharacters(style.title)
                }
            }
            // For row 0, the item passed is the one the caller inserted there.
            root.setOnClickListener {
                even?.onClick(item, position)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: LayoutItemFlowerBinding) : RecyclerView.ViewHolder(binding.root)
}
