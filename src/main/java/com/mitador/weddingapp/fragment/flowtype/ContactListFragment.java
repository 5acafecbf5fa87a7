package com.mitador.weddingapp.fragment.flowtype;

import com.mitador.weddingapp.model.SidebarModel;

/**
 * A contacts entry: a row per contact; a tap opens the contact.
 */
public class ContactListFragment extends WebviewListFragment {
    public ContactListFragment(SidebarModel sidebarModel) {
        super(sidebarModel.getSidebarDetailsModel().getGetData(), sidebarModel);
    }

    @Override
    public void onItemClick(int position) {
        loadFragmentFull(getParentFragmentManager(), new ContactFragment(list.get(position)), "ContactFragment");
    }
}
