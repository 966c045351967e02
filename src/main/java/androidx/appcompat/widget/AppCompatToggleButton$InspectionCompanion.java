package androidx.appcompat.widget;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.appcompat.R;

import unnamed.InspectionErrors;

/**
 * Exposes the button's background tint and tint mode to the platform view inspector; the class
 * exists only where android.view.inspector is available, hence API 29.
 */
@RequiresApi(29)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AppCompatToggleButton$InspectionCompanion implements
        InspectionCompanion<AppCompatToggleButton> {
    /**
     * Stays false until mapProperties runs, so the two ids below hold no meaningful value before
     * then.
     */
    private boolean mPropertiesMapped = false;
    private int mBackgroundTintId;
    private int mBackgroundTintModeId;

    @Override
    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        // The returned ids are what readProperties must pass back to the reader, so mapping must
        // precede reading.
        mBackgroundTintId = propertyMapper.mapObject("backgroundTint",
                R.attr.backgroundTint);
        mBackgroundTintModeId = propertyMapper.mapObject("backgroundTintMode",
                R.attr.backgroundTintMode);
        mPropertiesMapped = true;
    }

    @Override
    public void readProperties(@NonNull AppCompatToggleButton node,
            @NonNull PropertyReader propertyReader) {
        // Properties can only be read after mapProperties has assigned their ids
        if (!mPropertiesMapped) {
            throw InspectionErrors.uninitializedPropertyMap();
        }
        propertyReader.readObject(mBackgroundTintId, node.getBackgroundTintList());
        propertyReader.readObject(mBackgroundTintModeId, node.getBackgroundTintMode());
    }
}
