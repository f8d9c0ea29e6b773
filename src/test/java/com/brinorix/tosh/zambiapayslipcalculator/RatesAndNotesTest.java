/*
 * Opens the PAYE rates and notes screens and checks their text by walking the content view.
 * collectTexts gathers the text of every TextView, depth first in child order, so the index checks
 * depend on layout order.
 */
package com.brinorix.tosh.zambiapayslipcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RatesAndNotesTest {

    /**
     * Buttons and edit texts count as TextViews. A list adds only the rows it has laid out, not
     * every adapter item.
     */
    static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void payeRatesShowsTheFourBands() {
        PAYERates activity = Robolectric.setupActivity(PAYERates.class);
        List<String> texts = new ArrayList<>();
        collectTexts(activity.findViewById(android.R.id.content), texts);

        // The whole list is the message, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.contains("Monthly PAYE Rates"));
        assertTrue(texts.toString(), texts.contains("0 to 5,100.00: 0%"));
        assertTrue(texts.toString(), texts.contains("5,100.01 to 7,100.00: 20%"));
        assertTrue(texts.toString(), texts.contains("7,100.01 to 9,200.00: 30%"));
        assertTrue(texts.toString(), texts.contains("Above 9,200.00: 37%"));
    }

    @Test
    public void notesShowsItsTitleAndTheNotes() {
        Notes activity = Robolectric.setupActivity(Notes.class);
        List<String> texts = new ArrayList<>();
        collectTexts(activity.findViewById(android.R.id.content), texts);

        String[] notes = activity.getResources().getStringArray(R.array.Notes);
        // getCount counts the adapter's six notes whether or not each row is laid out.
        assertEquals(6, ((ListView) activity.findViewById(R.id.lstNotes)).getCount());
        // The title must be the first TextView in the tree, and the first note's row the next one.
        assertEquals("Notes", texts.get(0));
        assertEquals(notes[0], texts.get(1));
        assertTrue(texts.toString(), texts.contains("NAPSA is 5% of gross pay, capped at K1,342 a month."));
    }
}
