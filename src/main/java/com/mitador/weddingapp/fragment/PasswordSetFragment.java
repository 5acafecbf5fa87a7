package com.mitador.weddingapp.fragment;

import androidx.fragment.app.DialogFragment;

public class PasswordSetFragment extends DialogFragment {
}
