package app.event;

import form.ValmevelModel;

import com.liferay.mobile.screens.base.list.interactor.ListEvent;

import org.json.JSONObject;

public final class ValmevelEvent extends ListEvent<ValmevelModel> {
    public ValmevelModel model;

   /**
    * This leaves model null, so u() throws until model is set.
    */
   public ValmevelEvent() {
   }

    /**
     * The key is userId and valmevelUserId joined by a dash, for example 12-34; a null id throws
     * NullPointerException.
     */
    @Override
    public final String u() {
        return this.model.userId.longValue() + "-" + this.model.valmevelUserId.longValue();
    }

    public ValmevelEvent(ValmevelModel valmevelItem, JSONObject jsonObject) {
        super(jsonObject);
        this.model = valmevelItem;
    }
}
