package com.soltevo.nwf.shared.list.live.model;

import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeResponse;

/**
 * Live list model for items identified by {@code Long} ids.
 *
 * @param <T>
 *            the type for the item
 */
public class LiveListModel<T extends HasUniqueId> extends
		BaseLiveListModel<Long, T, ItemRangeRequest<T>, ItemRangeResponse<T>> {

	/**
	 * Constructor
	 */
	public LiveListModel(LiveListDao<T> dao) {
		super(dao);
	}

	@Override
	protected ItemRangeResponse<T> createItemRangeResponse() {
		// A new response is created on every call, because the base class fills in range, size,
		// items and selection state.
		return new ItemRangeResponse<T>();
	}

}
