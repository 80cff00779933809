package app.choosetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class FrequencySelectableTest {
    @Test
    public void togglingSelectionGivesAnotherItem() {
        assertEquals(new FrequencySelectable(3, false), new FrequencySelectable(3, false));
        assertEquals(new FrequencySelectable(3, false).hashCode(), new FrequencySelectable(3, false).hashCode());
        assertNotEquals(new FrequencySelectable(3, false), new FrequencySelectable(3, true));
        assertNotEquals(new FrequencySelectable(3, true), new FrequencySelectable(4, true));
    }
}
