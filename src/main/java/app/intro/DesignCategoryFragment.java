package app.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.example.mybeddesigns.DesignListActivity;

/**
 * Category chooser. Each button opens DesignListActivity with a "categ" extra naming the category.
 */
public class DesignCategoryFragment extends Fragment implements View.OnClickListener {
    public ImageView aiArtButton;
    public ImageView doorsButton;
    public ImageView floorsButton;
    public ImageView furnitureButton;
    public Intent intent;
    public ImageView ironBedsButton;
    public ImageView wallsButton;
    public ImageView woodenBedsButton;

    @Override // androidx.fragment.app.s_2
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.s_2
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The ids looked up here must match the ids tested in onClick, or a click lands in the
        // exception branch.
        View inflate = layoutInflater.inflate(2131427391, viewGroup, false);
        this.furnitureButton = (ImageView) inflate.findViewById(2131230988);
        this.doorsButton = (ImageView) inflate.findViewById(2131230936);
        this.wallsButton = (ImageView) inflate.findViewById(2131231376);
        this.floorsButton = (ImageView) inflate.findViewById(2131230982);
        this.aiArtButton = (ImageView) inflate.findViewById(2131230802);
        this.ironBedsButton = (ImageView) inflate.findViewById(2131231034);
        this.woodenBedsButton = (ImageView) inflate.findViewById(2131231382);
        this.furnitureButton.setOnClickListener(this);
        this.doorsButton.setOnClickListener(this);
        this.wallsButton.setOnClickListener(this);
        this.floorsButton.setOnClickListener(this);
        this.aiArtButton.setOnClickListener(this);
        // The bed buttons get their own listeners instead of this one, so onClick never sees their
        // ids.
        this.woodenBedsButton.setOnClickListener(new DesignCategoryClick(this, 0));
        this.ironBedsButton.setOnClickListener(new DesignCategoryClick(this, 1));
        return inflate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view.getId() == 2131230988) {
            this.intent = new Intent(requireContext(), DesignListActivity.class);
            this.intent.putExtra("categ", "furniture");
        } else if (view.getId() == 2131230936) {
            this.intent = new Intent(requireContext(), DesignListActivity.class);
            this.intent.putExtra("categ", "doors");
        } else if (view.getId() == 2131231376) {
            this.intent = new Intent(requireContext(), DesignListActivity.class);
            this.intent.putExtra("categ", "walls");
        } else if (view.getId() == 2131230982) {
            this.intent = new Intent(requireContext(), DesignListActivity.class);
            this.intent.putExtra("categ", "floors");
        } else if (view.getId() != 2131230802) {
            throw new IllegalStateException("Unexpected value: " + view.getId());
        } else {
            this.intent = new Intent(requireContext(), DesignListActivity.class);
            this.intent.putExtra("categ", "aiart");
        }
        startActivity(this.intent);
    }
}
