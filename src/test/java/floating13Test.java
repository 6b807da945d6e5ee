/*
 * Tests for a Processing sketch: one test runs a subclass in its own window, waits for a captured
 * frame, then checks size, renderer, font, frame rate, drawn pixels and that houses were drawn;
 * the other two call mouse handlers on a sketch that is never started and check the resulting
 * fields.
 */
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import processing.core.PApplet;

public class floating13Test {

/**
 * Counts drawMaryHouse calls and keeps one copy of the pixels; the fields are volatile because the
 * sketch thread writes them while the test thread polls.
 */
public static class Scene extends floating13 {
    volatile int houses;
    volatile int[] frame;
    public void drawMaryHouse(float w, float h, float d, float roof) {
        houses++;
        super.drawMaryHouse(w, h, d, roof);
    }
    public void post() {
        if (frame == null && timechange > .2f && frameCount > 40) {
            loadPixels();
            frame = pixels.clone();
        }
    }
}

@Test
public void startDrawsTheScene() throws Exception {
    Scene sketch = new Scene();
    // post's strict greater-than check fails until timechange rises above this starting value.
    sketch.timechange = .2f;
    sketch.registerMethod("post", sketch);
    PApplet.runSketch(new String[] { "floating13" }, sketch);
    // Polls up to 300 times at 100 ms, about 30 seconds.
    for (int t = 0; t < 300 && sketch.frame == null; t++) {
        Thread.sleep(100);
    }
    sketch.noLoop();
    assertNotNull("no frame after the time had grown", sketch.frame);
    assertEquals(450, sketch.width);
    assertEquals(400, sketch.height);
    assertEquals(PApplet.P3D, sketch.sketchRenderer());
    assertNotNull(sketch.font);
    assertTrue("frame rate " + sketch.frameRate, sketch.frameRate < 25);
    int background = sketch.color(51);
    int drawn = 0;
    for (int p : sketch.frame) {
        if (p != background) drawn++;
    }
    // At 450 by 400 there are 180000 pixels, so more than 18000 must differ from gray 51.
    assertTrue("only background", drawn > sketch.frame.length / 10);
    assertTrue("no house where a cell grew past 500", sketch.houses > 0);
}

@Test
public void clickPicksALineFromEachList() {
    floating13 sketch = new floating13();
    // The fixed seed makes the picks repeatable.
    sketch.randomSeed(13);
    String[][] lists = { sketch.wds, sketch.wds2, sketch.wds3, sketch.wds4 };
    List<Set<Integer>> picks = new ArrayList<Set<Integer>>();
    for (int i = 0; i < 4; i++) picks.add(new HashSet<Integer>());
    for (int n = 0; n < 20; n++) {
        sketch.mouseReleased();
        int[] current = { sketch.current, sketch.current2, sketch.current3, sketch.current4 };
        for (int i = 0; i < 4; i++) {
            assertTrue(current[i] >= 0 && current[i] < lists[i].length);
            picks.get(i).add(current[i]);
        }
    }
    for (Set<Integer> list : picks) assertTrue(list.size() > 1);
}

@Test
public void dragTurnsTheScene() {
    floating13 sketch = new floating13();
    sketch.pmouseX = 100;
    sketch.mouseX = 140;
    sketch.pmouseY = 100;
    sketch.mouseY = 80;
    sketch.mouseDragged();
    sketch.mouseDragged();
    // Expects two drags of dx 40 to give .005 × 40 × 2 = .4, and dy of -20 to give -.2.
    assertEquals(.005f * 40 * 2, sketch.theta, 1e-6);
    assertEquals(.005f * -20 * 2, sketch.phi, 1e-6);
}
}
