/*
 * Turns a location's prices and connectors into display values: a one-line price summary built
 * from string resources, and the highest connector power. The summary splits the user's prices
 * into time- or energy-based ones and per-session ones, takes the lowest of each by Price's own
 * compareTo, and prefers the session price. The application context is kept only to read string
 * resources.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.ui.FormatUtils;
import app.ui.util.ExtensionsKt;

import com.bravania.bp.R;
import com.bravania.wl.domain.Connector;
import com.bravania.wl.domain.Evse;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.domain.Price;
import com.bravania.wl.domain.PriceType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChargingPriceViewModel extends AndroidViewModel {
    /**
     * Taken from the Application rather than an activity, so it lives as long as the view model.
     */
    public final Context context;
    public final MutableStateFlow<Boolean> isPriceLoading;
    public final MutableStateFlow<Object> loadingState;

    public ChargingPriceViewModel(Application application) {
        super(application);
        this.loadingState = StateFlowKt.MutableStateFlow(null);
        this.context = getApplication().getApplicationContext();
        this.isPriceLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    /**
     * Three outcomes: an empty string for a null location or when no usable price is found, the
     * no-tariff string when the user has no prices at all, otherwise the summary. Example: Minute
     * 0.30 and Session 2.00 in EUR pick the Session price, giving the from-text, the formatted
     * 2.00, EUR, the per-text and Session.
     */
    public final String formatPriceSummary(LocationModel locationModel, LiveData userLiveData) {
        if (locationModel == null) {
            return "";
        }
        this.isPriceLoading.setValue(Boolean.TRUE);
        ArrayList pricesForUser = FormatUtils.getPricesForUser(locationModel, userLiveData);
        if (pricesForUser.isEmpty()) {
            String string = this.context.getString(R.string.no_tariff_information_available);
            return string;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : pricesForUser) {
            Price price = (Price) obj;
            // Keeps only Minute, kWh and Hour prices; Session prices go to the second list below.
            if (price.getType() == PriceType.Minute || price.getType() == PriceType.kWh || price.getType() == PriceType.Hour) {
                arrayList.add(obj);
            }
        }
        // Cheapest time- or energy-based price
        Iterator it = arrayList.iterator();
        Object next = null;
        Object next2 = null;
        if (it.hasNext()) {
            next2 = it.next();
            if (it.hasNext()) {
                Comparable comparable = (Comparable) next2;
                do {
                    Object next3 = it.next();
                    Comparable comparable2 = (Comparable) next3;
                    // Replaces only on a strictly greater result, so among equal prices the first
                    // in list order is kept; an empty list leaves next2 null.
                    if (comparable.compareTo(comparable2) > 0) {
                        next2 = next3;
                        comparable = comparable2;
                    }
                } while (it.hasNext());
            }
        }
        Price price2 = (Price) next2;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : pricesForUser) {
            if (((Price) obj2).getType() == PriceType.Session) {
                arrayList2.add(obj2);
            }
        }
        // Cheapest per-session price
        Iterator it2 = arrayList2.iterator();
        if (it2.hasNext()) {
            next = it2.next();
            if (it2.hasNext()) {
                Comparable comparable3 = (Comparable) next;
                do {
                    Object next4 = it2.next();
                    Comparable comparable4 = (Comparable) next4;
                    if (comparable3.compareTo(comparable4) > 0) {
                        next = next4;
                        comparable3 = comparable4;
                    }
                } while (it2.hasNext());
            }
        }
        Price price3 = (Price) next;
        // A chosen price whose amount is null counts as no price at all.
        if ((price2 != null ? price2.getPrice() : null) == null) {
            price2 = null;
        }
        // Without a session price, fall back to the time- or energy-based one
        if ((price3 != null ? price3.getPrice() : null) == null) {
            price3 = price2;
        }
        // Null here when neither list gave a price with an amount, for example when every price
        // has another type; that case yields an empty string, not the no-tariff text.
        if (price3 != null) {
            // The type is appended by string concatenation, so its toString() is what follows the
            // per-text.
            return this.context.getString(R.string.detail_price_from) + " " + ExtensionsKt.formatPrice(price3.getPrice()) + " " + price3.getCurrency() + " " + this.context.getString(R.string.detail_price_per) + " " + price3.getType();
        }
        return "";
    }

    /**
     * Parses every connector's power string and returns the largest, or null when there are no
     * evses or no connector has a power. Example: powers 22, 50 and 11 give 50.0. A non-numeric
     * string throws NumberFormatException, and each evse must return a non-null connector list.
     */
    public final Float maxPower(LocationModel locationModel) {
        ArrayList arrayList = new ArrayList();
        List<Evse> evses = locationModel.getEvses();
        if (evses != null) {
            for (Evse evse : evses) {
                List<Connector> connectors = evse.getConnectors();
                for (Connector connector : connectors) {
                    if (connector.getPower() != null) {
                        arrayList.add(Float.valueOf(Float.parseFloat(connector.getPower())));
                    }
                }
            }
        }
        Iterator it = arrayList.iterator();
        Object max = null;
        if (it.hasNext()) {
            max = it.next();
            if (it.hasNext()) {
                float maxValue = ((Number) max).floatValue();
                do {
                    Object candidate = it.next();
                    float candidateValue = ((Number) candidate).floatValue();
                    // Float.compare keeps the first of equal values and ranks NaN above every
                    // number.
                    if (Float.compare(maxValue, candidateValue) < 0) {
                        max = candidate;
                        maxValue = candidateValue;
                    }
                } while (it.hasNext());
            }
        }
        return (Float) max;
    }
}
