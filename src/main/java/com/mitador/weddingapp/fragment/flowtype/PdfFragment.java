package com.mitador.weddingapp.fragment.flowtype;

import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.model.SidebarModel;

/**
 * A pdf_file entry: a row per document; a tap downloads it, or opens it once downloaded.
 */
public class PdfFragment extends WebviewListFragment {
    public PdfFragment(SidebarModel sidebarModel) {
        super(sidebarModel.getSidebarDetailsModel().getGetData(), sidebarModel);
    }

    @Override
    public void onItemClick(int position) {
        ((MainActivity) activity).onDocDownloadClick(list.get(position).getName(), list.get(position).getUrl());
    }
}
