/*
 * Shows the home grid of design-category images and opens DesignListActivity for whichever one is
 * tapped, passing the category as a "categ" string extra. The five general categories go through
 * this fragment's own onClick, which picks the extra by the tapped view's id. The two bed
 * categories use DesignCategoryClick instead. Every path stores the launch intent in the intent
 * field before starting it.
 */
package app.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.example.mybeddesigns.DesignListActivity;
import com.example.mybeddesigns.R;

public class DesignCategoryFragment extends Fragment implements View.OnClickListener {
    public ImageView aiArtButton;
    public ImageView doorsButton;
    public ImageView floorsButton;
    public ImageView furnitureButton;
    /**
     * Last intent built for a tap; it is replaced on every click.
     */
    public Intent intent;
    public ImageView ironBedsButton;
    public ImageView wallsButton;
    public ImageView woodenBedsButton;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        this.furnitureButton = inflate.findViewById(R.id.furniture_btn);
        this.doorsButton = inflate.findViewById(R.id.doors_btn);
        this.wallsButton = inflate.findViewById(R.id.walls_btn);
        this.floorsButton = inflate.findViewById(R.id.floors_btn);
        this.aiArtButton = inflate.findViewById(R.id.ai_art_btn);
        this.ironBedsButton = inflate.findViewById(R.id.iron_beds_btn);
        this.woodenBedsButton = inflate.findViewById(R.id.wooden_beds_btn);
        this.furnitureButton.setOnClickListener(this);
        this.doorsButton.setOnClickListener(this);
        this.wallsButton.setOnClickListener(this);
        this.floorsButton.setOnClickListener(this);
        this.aiArtButton.setOnClickListener(this);
        // The bed buttons get their own listeners, so their ids never reach onClick below. Index 0
        // is wooden beds and 1 is iron beds.
        this.woodenBedsButton.setOnClickListener(new DesignCategoryClick(this, 0));
        this.ironBedsButton.setOnClickListener(new DesignCategoryClick(this, 1));
        return inflate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.getId() == R.id.furniture_btn) {
            this.intent = new Intent(requireContext(), DesignListActivity.class);
            this.intent.putExtra("categ", "furniture");
        } else if (view.getId() == R.id.doors_btn) {
            this.intent = new Intent(requireContext(), DesignListActivity.class);
            this.intent.putExtra("categ", "doors");
        } else if (view.getId() == R.id.walls_btn) {
            this.intent = new Intent(requireContext(), DesignListActivity.class);
            this.intent.putExtra("categ", "walls");
        } else if (view.getId() == R.id.floors_btn) {
            this.intent = new Intent(requireContext(), DesignListActivity.class);
            this.intent.putExtra("categ", "floors");
        } else if (view.getId() != R.id.ai_art_btn) {
            throw new IllegalStateException("Unexpected value: " + view.getId());
        } else {
            this.intent = new Intent(requireContext(), DesignListActivity.class);
            this.intent.putExtra("categ", "aiart");
        }
        // This is reached only after one of the branches has set intent.
        startActivity(this.intent);
    }
}
