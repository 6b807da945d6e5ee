/*
 * A Processing sketch that draws a five-by-five-by-five grid of translucent gray boxes in 3D. The
 * cells pulse in size over time. Cells that grow large enough draw as solid cubes or a house shape
 * and show lines picked from four word arrays. Each frame, draw advances timechange and nests
 * matrix transforms per axis. A mouse drag turns the whole grid, and a mouse release picks new
 * random word indices. fontSize is shared state: draw rewrites it for each cell and drawMaryHouse
 * reads it for its fill brightness, so the house follows the cell being drawn.
 */
import processing.core.PApplet;
import processing.core.PFont;

public class floating13 extends PApplet {

PFont font;

float theta, phi;

int xscreengrid = 5;
int yscreengrid = 5;
int zscreengrid = 5;
/**
 * Integer division gives 5 / 2 = 2, so each loop runs from -2 to 2, which is five cells per axis.
 */
int halfx = xscreengrid / 2;
int halfy = yscreengrid / 2;
int halfz = zscreengrid / 2;

float timechange = 0;
float fontSize = 128;
/**
 * Assigned in setup as width - width / 3; at width 450 this is 450 - 150 = 300.
 */
int locRatio;



/**
 * draw indexes the word arrays with these values directly, so each one must stay below its array's
 * length.
 */
int current = 0;
int current2 = 1;
int current3 = 0;
int current4 = 2;
int num = 16;

public void settings() {
    size(450, 400, P3D);
}

public void setup() {
    // With HSB at range 100, fill(0, 0, b, a) is a gray of brightness b and alpha a, both out of
    // 100.
    colorMode(HSB, 100);
    locRatio = (width - width / 3);
    frameRate(20);
    font = loadFont("Meta-Bold.vlw"); 
    textFont(font, fontSize);
}

public void draw() {
    background(51);
    // With locRatio 300 the grid is pushed back by 3000 on the z axis.
    translate( - 350, - 450, - (locRatio * 10));
    rotateX( - phi);
    rotateY(theta);
    // millis() / 1500 is integer division, so sin gets a whole number that changes once every 1.5
    // seconds. abs keeps each step non-negative, so timechange never decreases.
    timechange += abs(sin(millis() / 1500) / 600);
    for (int i = halfx * - 1; i <= halfx; i++) {
        // These transforms are not pushed, so they build up across i: each column moves another
        // 1350 (300 * 4.5) along x and turns further about x.
        translate(locRatio * 4.5f, 0, 0);
        rotateX(timechange * .9f);
        pushMatrix();
        for (int j = halfy * - 1; j <= halfy; j++) {
            translate( - width / 2, locRatio, 0);
            pushMatrix();
            for (int k = halfz * - 1; k <= halfz; k++) {
                // Translations and rotations here build up along one k row and are undone by the
                // popMatrix after the loop.
                translate(0, 0, locRatio * 2);
                rotateY(timechange);
                // When any index is 0 the product i * j * k is 0, so those cells stay at cellSize
                // 30 and fontSize 100. With locRatio 300, cellSize ranges from 30 - 498 = -468 to
                // 528, and fontSize from -698 to 898.
                float cellSize = 30 + sin(i * j * k * timechange) * (locRatio * 1.66f );
                fontSize = 100 + sin(i * j * k * timechange) * (locRatio * 2.66f );
                // Brightness falls as fontSize grows; fontSize 100 gives about 80.4.
                fill(0, 0, 100 - fontSize / 5.1f, 20);
                stroke(0, 0, 100 - fontSize / 5.1f, 20);
                box(timechange + 300);
                fill(0, 0, 100 - fontSize / 5.1f, 20);
                // Sizes from 41 to 499 draw a plain cube. From 500 up to the 528 peak, a house is
                // drawn with a roof height of cellSize / 1.5.
                if (cellSize > 40) {
                    if (cellSize < 500) {
                        box(cellSize, cellSize, cellSize);
                    } else {
                        drawMaryHouse(cellSize, cellSize, cellSize, cellSize / 1.5f);
                    }
                    fill(0, 0, 50 - fontSize / 5.1f, 40);
                }
                if (cellSize > 300) {
                    // The x position of the text is fontSize, so the lines slide sideways as cells
                    // pulse.
                    text(wds2[current2], fontSize, locRatio);
                    text(wds3[current3], fontSize, locRatio + 130);
                }
                if (cellSize > 300) {
                    pushMatrix();
                    // Turning by PI about z and then about x is the same as turning by PI about y,
                    // so this pair of lines faces the other way. The push and pop keep the flip to
                    // this block.
                    rotateZ(PI);
                    rotateX(PI);
                    text(wds[current], fontSize * 1.3f, locRatio + 60);
                    text(wds4[current4], fontSize * 1.1f, locRatio + 190);
                    popMatrix();
                }
                if (cellSize > 700) {
                    text(wds[0], fontSize, locRatio);
                    text(wds4[0], fontSize, locRatio - 40);
                }
            } 
            popMatrix();
        } 
        popMatrix();
    } 
}

String word = "";

String[] wds = { 
    "sometimes", "I seem to know", "a deep, rich hue", "a darkened blue", "how the sky", "darkens, slowly", "a gritty texture,", "when I look", "jumping never felt so", "to have jumped", 
    "there is a distance here", "a crumbling mania", "pushing us into small rooms", "so quiet", "one thousand small", "library studies", "these rooms jumble", "these are such quiet boxes", "shoved to the corner", "never spoken", "a suburban repression", "the distance between desk", "and couch", "stretches to infinite", "i sit on the empty porch", "with nothing in my hands",    
    "cars slur, still leave us", "if we can't be happy here", "there is a distance", "what kind of presumption"
};

String[] wds2 = { 
    "your hand floats on wall", "giving emptiness", "unforgiving corners", "practiced", "never speak, for", "the study almost finished", "it is a test", "as I had thought", "you have a faithlessness", "never speaking", 
    "touching the wall", "filled with questions", "without answers", "tremendous", "the lack of your moving", "mouth to tell me", "a darkened blue"
};

String[] wds3 = { 
    "letters have their sharpness", "incision", "unforgiving corners", "practiced", "never speak, for", "the study almost finished", "it is a test", "without attempt", "as I had thought", "you have a faithlessness", 
    "never speaking", "touching the wall", "filled with questions", "without answers", "tremendous", "the lack of your moving", "mouth to tell me", "a darkened blue"
};

String[] wds4 = { 
    "pushed into small chairs", "flinch of pleasure", "separate rooms", "to avoid the closeness", "bigger than these", "four or six cubes, still", "holding rooms", "very even", "shoved into the hallway", "precision", "never enough"
};

public void mouseReleased() {
    // random(0, n) returns a value below n, and the int cast drops the fraction, so each index
    // lands in 0 to n - 1.
    current = (int) random(0, wds.length);
    current2 = (int) random(0, wds2.length);
    current3 = (int) random(0, wds3.length);
    current4 = (int) random(0, wds4.length);
}

public void mouseDragged() {
    // Each pixel of drag turns the view by 0.005 radians.
    theta += .005f * (mouseX - pmouseX);
    phi += .005f * (mouseY - pmouseY);
}

/**
 * Draws a box of size w, h, d centered on the origin. Two triangles on the x = ±w/2 ends then form
 * gables, and two quads slope up to a ridge at y = -h/2 - roof, z = 0. Hue and saturation 100 give
 * a fully saturated hue, and brightness comes from the shared fontSize.
 */
public void drawMaryHouse(float w, float h, float d, float roof) {
    fill(100, 100, 100 - fontSize / 2, 30);
    beginShape(QUADS);
    vertex( - (w / 2), - (h / 2), (d / 2));
    vertex((w / 2), - (h / 2), (d / 2));
    vertex((w / 2), (h / 2), (d / 2));
    vertex( - (w / 2), (h / 2), (d / 2));
    endShape();
    fill(100, 100, 100 - fontSize / 3, 30);
    beginShape(QUADS);
    vertex( - (w / 2), - (h / 2), - (d / 2));
    vertex((w / 2), - (h / 2), - (d / 2));
    vertex((w / 2), (h / 2), - (d / 2));
    vertex( - (w / 2), (h / 2), - (d / 2));
    endShape();
    fill(100, 100, 100 - fontSize / 3, 30);
    beginShape(QUADS);
    vertex( - (w / 2), - (h / 2), - (d / 2));
    vertex( - (w / 2), - (h / 2), (d / 2));
    vertex( - (w / 2), (h / 2), (d / 2));
    vertex( - (w / 2), (h / 2), - (d / 2));
    endShape();
    fill(100, 100, 100 - fontSize / 3, 30);
    beginShape(QUADS);
    vertex((w / 2), - (h / 2), - (d / 2));
    vertex((w / 2), - (h / 2), (d / 2));
    vertex((w / 2), (h / 2), (d / 2));
    vertex((w / 2), (h / 2), - (d / 2));
    endShape();
    fill(100, 100, 100 - fontSize / 3, 30);
    beginShape(QUADS);
    vertex( - (w / 2), - (h / 2), - (d / 2));
    vertex((w / 2), - (h / 2), - (d / 2));
    vertex((w / 2), - (h / 2), (d / 2));
    vertex( - (w / 2), - (h / 2), (d / 2));
    endShape();
    fill(100, 100, 100 - fontSize / 3, 30);
    beginShape(QUADS);
    vertex( - (w / 2), (h / 2), - (d / 2));
    vertex((w / 2), (h / 2), - (d / 2));
    vertex((w / 2), (h / 2), (d / 2));
    vertex( - (w / 2), (h / 2), (d / 2));
    endShape();
    // roof
    fill(100, 100, 100 - fontSize / 3, 30);
    beginShape(TRIANGLES);
    vertex( - (w / 2), - (h / 2), (d / 2));
    vertex( - (w / 2), - (h / 2) - roof, 0);
    vertex( - (w / 2), - (h / 2), - (d / 2));
    endShape();
    fill(100, 100, 100 - fontSize / 3, 30);
    beginShape(TRIANGLES);
    vertex((w / 2), - (h / 2), (d / 2));
    vertex((w / 2), - (h / 2) - roof, 0);
    vertex((w / 2), - (h / 2), - (d / 2));
    endShape();
    fill(100, 100, 100 - fontSize / 3, 30);
    beginShape(QUADS);
    vertex( - (w / 2), - (h / 2), (d / 2));
    vertex( - (w / 2), - (h / 2) - roof, 0);
    vertex((w / 2), - (h / 2) - roof, 0);
    vertex((w / 2), - (h / 2), (d / 2));
    endShape();
    fill(100, 100, 100 - fontSize / 3, 30);
    beginShape(QUADS);
    vertex( - (w / 2), - (h / 2), - (d / 2));
    vertex( - (w / 2), - (h / 2) - roof, 0);
    vertex((w / 2), - (h / 2) - roof, 0);
    vertex((w / 2), - (h / 2), - (d / 2));
    endShape();
}
/**
 * PApplet.main finds the sketch by this string, so it must match the class name.
 */
static public void main(String args[]) {
    PApplet.main(new String[] { "floating13" });
 }
}
