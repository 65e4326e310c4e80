/*
 * Base for a RecyclerView adapter with two layouts: position 0 gets view type 0 and the first
 * binding, and every other position gets type 1 and the second binding. onBindViewHolder picks
 * bindFirst or bindSecond from the holder's class. Both read their item from the shared listItem.
 * The list methods match BaseAdapter and end with notifyDataSetChanged.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter2<T, VB1 : ViewBinding, VB2 : ViewBinding> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var binding1: VB1? = null
    private var binding2: VB2? = null
    protected val listItem: MutableList<T> = ArrayList()
    var itemSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // getItemViewType only returns 0 or 1, so any type other than 0 builds the second kind of
        // holder.
        return if (viewType == 0) {
            binding1 = createFirstBinding(inflater, parent)
            FirstViewHolder(binding1!!)
        } else {
            binding2 = createSecondBinding(inflater, parent)
            SecondViewHolder(binding2!!)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listItem[position]
        // The casts to VB1 and VB2 are unchecked because generics are erased at run time. They
        // line up only because each holder kind is built from the matching create method.
        when (holder) {
            is BaseAdapter2<*, *, *>.FirstViewHolder -> {
                bindFirst(holder.binding as VB1, item, position)
            }

            is BaseAdapter2<*, *, *>.SecondViewHolder -> {
                bindSecond(holder.binding as VB2, item, position)
            }
        }

    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun getItemViewType(position: Int): Int {
        // For a list of three items the types are 0, 1 and 1. Removing item 0 moves the old second
        // item into position 0, where it is shown with the first layout.
        return if (position == 0) 0 else 1
    }

    fun setItems(items: List<T>) {
        listItem.clear()
        listItem.addAll(items)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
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
        // Inserting at index 0 gives the new item the first layout and moves the old first item to
        // the second layout.
        listItem.add(index, item)
        notifyDataSetChanged()
    }


    abstract fun createFirstBinding(inflater: LayoutInflater, parent: ViewGroup): VB1
    abstract fun createSecondBinding(inflater: LayoutInflater, parent: ViewGroup): VB2

    abstract fun bindFirst(binding: VB1, item: T, position: Int)
    abstract fun bindSecond(binding: VB2, item: T, position: Int)


    inner class FirstViewHolder(val binding: VB1) : RecyclerView.ViewHolder(binding.root)
    inner class SecondViewHolder(val binding: VB2) : RecyclerView.ViewHolder(binding.root)
}
