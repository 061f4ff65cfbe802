/*
 * Checks configuration objects through their public methods and through Java serialization. A
 * setter stores its value and leaves a last-modified time above zero, a column change does the
 * same for its grid, and a composed configuration survives an object-stream round trip together
 * with its sub-configurations.
 */
package com.soltevo.nwf.shared.configuration;

import com.soltevo.nwf.shared.configuration.common.ResolutionDependent;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ConfigurationTest {

    @Test
    public void settersStoreValuesAndStampModificationTime() {
        DialogConfiguration dialog = new DialogConfiguration();
        // A new configuration starts at zero, so the positive value checked after the setter comes
        // from that setter.
        assertEquals(0, dialog.getLastModifiedTime());
        dialog.setDialogWidth(640);
        assertEquals(Integer.valueOf(640), dialog.getDialogWidth());
        assertTrue(dialog.getLastModifiedTime() > 0);
        // isAnnotationPresent can see ResolutionDependent only because that annotation is retained
        // at runtime.
        assertTrue(DialogConfiguration.class.isAnnotationPresent(ResolutionDependent.class));

        // A column change stamps the grid that owns the column.
        GridConfiguration grid = new GridConfiguration();
        grid.getColumnConfigurations().put("name", new GridConfiguration.ColumnConfiguration(grid));
        grid.getColumnConfigurations().get("name").setWidth(120);
        assertTrue(grid.getLastModifiedTime() > 0);
    }

    @Test
    public void composedConfigurationIsStoredWithItsSubConfigurations() throws Exception {
        ComposedConfiguration composed = new ComposedConfiguration();
        SplitPanelConfiguration split = new SplitPanelConfiguration();
        split.setSplitBarPosition(0.25f);
        composed.addConfiguration("split", split);
        assertSame(split, composed.getConfiguration("split"));
        // Adding a sub-configuration leaves the composed time at zero, even though the split panel
        // was changed before it was added.
        assertEquals(0, composed.getLastModifiedTime());

        // Plain Java serialization into an in-memory buffer, so the composed configuration and
        // everything it holds must be Serializable.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(composed);
        ComposedConfiguration stored = (ComposedConfiguration) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        SplitPanelConfiguration storedSplit = (SplitPanelConfiguration) stored.getConfiguration("split");
        assertEquals(Float.valueOf(0.25f), storedSplit.getSplitBarPosition());
        // The stored copy keeps the original time stamp, so reading it back does not count as a
        // modification.
        assertEquals(split.getLastModifiedTime(), storedSplit.getLastModifiedTime());
    }
}
