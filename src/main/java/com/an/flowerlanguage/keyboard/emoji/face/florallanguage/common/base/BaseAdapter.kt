/*
 * Base for a RecyclerView adapter with one view type. Subclasses supply createBinding and bind,
 * and each ViewHolder keeps the binding it was built with. listItem is the backing list. The set,
 * add and remove methods each end with notifyDataSetChanged, so every visible row is rebound.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T, VB : ViewBinding> :
    RecyclerView.Adapter<BaseAdapter<T, VB>.ViewHolder>() {
    /**
     * Holds only the binding from the latest onCreateViewHolder call; the holders keep their own.
     */
    private var binding: VB? = null
    protected val listItem: MutableList<T> = ArrayList()
    /**
     * -1 means nothing is selected; this class never reads or changes it.
     */
    var itemSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = createBinding(inflater, parent)
        return binding?.let { ViewHolder(it) }!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listItem[position]
        bind(holder.binding, item, position)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    fun setItems(items: List<T>) {
        listItem.clear()
        listItem.addAll(items)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // Negative positions are ignored, but a position at or past the size still throws from
        // removeAt.
        if (position >= 0) {
            listItem.removeAt(position)
            notifyDataSetChanged()
        }
    }

    fun addItems(item: List<T>) {
        listItem.addAll(item)
        notifyDataSetChanged()
    }

    fun addItem(item: T, index: Int) {
        listItem.add(index, item)
        notifyDataSetChanged()
    }


    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    abstract fun bind(binding: VB, item: T, position: Int)


    inner class ViewHolder(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
