/*
 * Lists the user's cards in a RecyclerView, binding each row through data binding to the shared
 * ActivityUserViewModel and its Card. While a row is bound, a star appears when the card's UID
 * matches the default card stored for the signed-in user. An expiring-soon tag appears when
 * isCardExpiringThisMonth holds, and row clicks go to the supplied CardClickHandler. Lists
 * submitted to the adapter are diffed by object identity first and by UID second.
 */
package ui.mycards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardDetailBinding
import androidx.databinding.DataBindingUtil
import app.ui.util.isCardExpiringThisMonth
import com.bravania.bp.R
import com.bravania.wl.database.Card
import com.bravania.wl.viewmodel.activity.ActivityUserViewModel
import preferences.PreferenceHelper

class MyCardsAdapter2(
    val viewModel: ActivityUserViewModel,
    val defaultCardStore: PreferenceHelper,
    val clickHandler: CardClickHandler
) :
    ListAdapter<Card, MyCardsAdapter2.CardViewHolder>(diffCallback) {

    class CardViewHolder(val binding: CardDetailBinding) : RecyclerView.ViewHolder(binding.root)

    class CardClickHandler(val onClick: (cardDetail: Card) -> Unit)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCardsAdapter2.CardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val bindingView: CardDetailBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.list_item_my_card, parent, false)
        bindingView.viewModel = viewModel
        return CardViewHolder(bindingView)
    }

    override fun onBindViewHolder(holder: MyCardsAdapter2.CardViewHolder, position: Int) {
        val card = getItem(position)

        val customMarker = holder.itemView
        // With no user loaded, the default-card lookup below is skipped and the star stays hidden.
        val userIdentityId = viewModel.user.value?.idpUserId
        val ivMyCardDefault = customMarker.findViewById<ImageView>(R.id.ivMyCardDefault)

        // The star is hidden first because a recycled row may still show it from a previous card.
        ivMyCardDefault.visibility = View.GONE
        // Star the card stored as the user's default card
        userIdentityId?.let {
            val defaultUid = defaultCardStore.getDefaultCardUid(it)
            if (defaultUid != null && defaultUid == card.UID) {
                ivMyCardDefault.visibility = View.VISIBLE
                defaultCardStore.setDefaultCardUid(it, card.UID)
                ivMyCardDefault.setImageResource(R.drawable.ic_icon_star_active)
            }
        }

        val showExpiringSoonTag = isCardExpiringThisMonth(card)
        customMarker.findViewById<TextView>(R.id.tvMyCardsExpiringSoon).visibility =
            if (showExpiringSoonTag) View.VISIBLE else View.GONE

        // The listener captures this position's card, so each rebind replaces it with the current
        // one.
        customMarker.setOnClickListener {
            clickHandler.onClick(card) }
        holder.binding.viewModel = viewModel
        holder.binding.card = card
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Card>() {
            // Items match only when they are the same Card instance, so a list rebuilt from new
            // Card objects is diffed as removals and insertions even when UIDs repeat.
            override fun areItemsTheSame(
                oldChargeCard: Card,
                newChargeCard: Card
            ): Boolean =
                oldChargeCard === newChargeCard

            override fun areContentsTheSame(
                oldChargeCard: Card,
                newChargeCard: Card
            ): Boolean =
                oldChargeCard.UID == newChargeCard.UID
        }
    }
}
