package com.soltevo.nwf.shared.list.live.model.stringid;

import com.soltevo.nwf.shared.item.stringid.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.stringid.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.model.BaseLiveListModel;

/**
 * Fixes the base model's key type to String and its request and response types to the stringid
 * message classes.
 */
public class LiveListModel<T extends HasUniqueId>
    extends
    BaseLiveListModel<String, T, ItemRangeRequest<T>, ItemRangeResponse<T>> {

    /**
     * Creates a list model backed by the given DAO.
     * 
     * @param dao data access object for the list items
     */
    public LiveListModel(LiveListDao<T> dao) {
        super(dao);
    }

    @Override
    protected ItemRangeResponse<T> createItemRangeResponse() {
        // Returns a new empty response on every call, so no response instance is shared between
        // calls.
        return new ItemRangeResponse<T>();
    }

}
