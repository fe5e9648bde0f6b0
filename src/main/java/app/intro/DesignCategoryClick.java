/*
 * Handles taps on the two bed-category images of DesignCategoryFragment by opening
 * DesignListActivity with a "categ" extra that names the category. Index 0 means wooden beds and
 * any other value means iron beds. The intent is stored on the fragment before it is started.
 */
package app.intro;

import android.content.Intent;
import android.view.View;

import com.example.mybeddesigns.DesignListActivity;

public final class DesignCategoryClick implements View.OnClickListener {
    public final int index;
    public final DesignCategoryFragment fragment;

    public DesignCategoryClick(DesignCategoryFragment designCategoryFragment, int i) {
        this.index = i;
        this.fragment = designCategoryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        DesignCategoryFragment designCategoryFragment = this.fragment;
        switch (i) {
            case 0:
                // The fragment's intent field is replaced on every tap, so it holds the most
                // recently launched category.
                designCategoryFragment.intent = new Intent(designCategoryFragment.getContext(), DesignListActivity.class);
                designCategoryFragment.intent.putExtra("categ", "woodenbeds");
                designCategoryFragment.startActivity(designCategoryFragment.intent);
                return;
            default:
                designCategoryFragment.intent = new Intent(designCategoryFragment.getContext(), DesignListActivity.class);
                designCategoryFragment.intent.putExtra("categ", "ironbeds");
                designCategoryFragment.startActivity(designCategoryFragment.intent);
                return;
        }
    }
}
