package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ViewItemLanguageLfoBorderBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.model.Language
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.callback.LFOSelectLanguage

/**
 * Language list of the first-open and settings language screens. The rows are the given Language
 * objects themselves, so a caller that flips isChoose and notifies the row sees it redrawn.
 */
class LFOAdapter(
    context: Context,
    spanCount: Int,
    languageList: List<Language>
) : RecyclerView.Adapter<LFOAdapter.ViewHolder>() {

    /**
     * Positions index this list directly, so its size and order must not change without notifying
     * the adapter.
     */
    val listData: List<Language> = languageList

    /**
     * Null until a row is chosen; with several chosen rows the first one wins.
     */
    val languageSelected: Language?
        get() = listData.firstOrNull { it.isChoose }

    /**
     * Clicks are dropped while no listener is registered.
     */
    private var listener: LFOSelectLanguage? = null

    /**
     * Replaces any earlier listener, so only one listener is held at a time.
     */
    fun registerListener(listener: LFOSelectLanguage) {
        this.listener = listener
    }

    /**
     * Marks the row with this language code as the only chosen one.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCheck(code: String) {
        // An unknown code leaves every row unchosen, which makes languageSelected null. If several
        // rows share the code, all of them are chosen.
        listData.forEach { it.isChoose = it.code == code }
        // Every row is rebound, since any row may have switched between chosen and not chosen.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent stays false because RecyclerView adds item views itself.
        return ViewHolder(
            ViewItemLanguageLfoBorderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = listData[position]
        holder.binding.imgIconLanguage.setImageResource(language.flag)
        holder.binding.txtNationalLanguage.text = language.name
        holder.binding.imgSelect.setImageResource(
            if (language.isChoose) R.drawable.language_selector else R.drawable.language_un_selector
        )
        // A click only reports the Language bound to this row and leaves isChoose unchanged. The
        // mark changes only after the listener changes it and the row is rebound.
        holder.binding.root.setOnClickListener {
            listener?.onSelectLanguage(language)
        }
    }

    override fun getItemCount(): Int = listData.size

    class ViewHolder(val binding: ViewItemLanguageLfoBorderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
