package fragment;

import androidx.fragment.app.Fragment;

/** The withdraw page of the second settings screen; it has no content of its own yet. */
public class WithdrawFragment extends Fragment {

    /**
     * Takes no arguments; it is the same as the public constructor.
     */
    public static WithdrawFragment newDefaultInstance() {
        return new WithdrawFragment();
    }
}
