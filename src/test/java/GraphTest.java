/*
 * Exercises Graph with JUnit 5, each test on a fresh instance. The tests cover the circle layout,
 * labels and coordinates, and summed edge counts. They check mirroring while undirected, flipping
 * and merging while directed, and point and box picking, including radius and edge cases. They
 * also cover vertex insertion and removal with renumbering, and the -1 or false results for
 * indices outside 0..V-1.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class GraphTest {

    @Test
    void laysOutAndLabelsVertices() {
        Graph g = new Graph(4);                               // circle of radius 150 around (200,200)
        // Vertex 0 sits at angle zero, 200+150 = 350 on x, and vertex 1 a quarter turn on, 200+150
        // = 350 on y.
        assertEquals(350, g.cx(0));
        assertEquals(200, g.cy(0));
        assertEquals(350, g.cy(1));
        assertEquals(" ", g.label[2]);
        assertEquals(0, g.nEdges(0, 1));
        assertTrue(g.setCoord(1, 12.7, 30));
        assertTrue(g.setLabel(1, "B"));
        // A coordinate of 12.7 reads back as 12, so cx drops the fraction.
        assertEquals(12, g.cx(1));
        assertEquals(30, g.cy(1));
        assertEquals("B", g.label[1]);
    }

    @Test
    void addsAndCountsEdges() {
        Graph g = new Graph(3);
        assertTrue(g.setEdge(0, 2, 2));
        g.setEdge(0, 2, 1);
        // Setting an existing edge again adds to it: 2 + 1 = 3.
        assertEquals(3, g.nEdges(0, 2));
        assertEquals(3, g.nEdges(2, 0));                      // mirrored while undirected
        assertEquals(0, g.nEdges(0, 1));
    }

    @Test
    void directedEdgesFlipAndMerge() {
        Graph g = new Graph(3);
        g.makeDirected();
        g.setEdge(1, 2, 2);
        g.setEdge(2, 1, 1);
        assertEquals(2, g.nEdges(1, 2));
        // The flip swaps the two directions: 1->2 goes from 2 to 1 and 2->1 from 1 to 2.
        g.flipEdges(1, 2);
        assertEquals(1, g.nEdges(1, 2));
        assertEquals(2, g.nEdges(2, 1));
        g.setEdge(0, 1, 1);
        assertEquals(0, g.nEdges(1, 0));                      // one-way
        // Going undirected merges each pair. 1 + 2 = 3 both ways, and the one-way 0->1 now also
        // counts as 1->0.
        g.makeUndirected();
        assertEquals(3, g.nEdges(1, 2));
        assertEquals(3, g.nEdges(2, 1));
        assertEquals(1, g.nEdges(1, 0));
        g.setEdge(0, 2, 1);
        assertEquals(1, g.nEdges(2, 0));                      // mirrored again
    }

    @Test
    void picksByPointAndBox() {
        Graph g = new Graph(4);                               // vertices near (350,200) (200,350) (50,200) (200,50)
        assertEquals(0, g.pick(345, 203));
        assertEquals(2, g.pick(52, 198));
        // The circle's centre is 150 away from every vertex, so nothing is picked.
        assertEquals(-1, g.pick(200, 200));
        // Box x 0..300, y 100..400 holds vertex 1 (200,350) and vertex 2 (50,200). Vertex 0 has x
        // 350 and vertex 3 has y 50, so both fall outside.
        assertArrayEquals(new boolean[] {false, true, true, false}, g.boxPick(0, 100, 300, 400));
    }

    @Test
    void addsAndRemovesVertices() {
        Graph g = new Graph(3);
        g.setEdge(0, 1, 1);
        g.setEdge(1, 2, 2);
        g.setLabel(2, "C");
        // The new index is the old count, and existing edges and labels are kept.
        assertEquals(3, g.addVertex(10, 20));
        assertEquals(4, g.V);
        assertEquals(2, g.nEdges(2, 1));
        assertEquals("C", g.label[2]);
        assertEquals(10, g.cx(3));
        assertEquals(" ", g.label[3]);
        assertEquals(0, g.nEdges(3, 1));
        g.setEdge(3, 2, 4);

        int x2 = g.cx(2);
        g.removeVertex(1);                                    // 2 becomes 1, 3 becomes 2
        assertEquals(3, g.V);
        assertEquals(0, g.nEdges(0, 1));                      // 0-1 left with vertex 1
        // Edge 3->2 with weight 4 is renumbered to 2->1 and still mirrors as 1->2.
        assertEquals(4, g.nEdges(2, 1));
        assertEquals(4, g.nEdges(1, 2));
        assertEquals("C", g.label[1]);
        assertEquals(x2, g.cx(1));
        assertEquals(20, g.cy(2));
    }

    @Test
    void outOfRangeVerticesAreRefused() {
        Graph g = new Graph(2);
        assertFalse(g.setCoord(2, 1, 1));
        assertFalse(g.setCoord(-1, 1, 1));
        assertFalse(g.setLabel(2, "X"));
        assertEquals(-1, g.cx(2));
        assertEquals(-1, g.cy(-1));
        assertFalse(g.setEdge(0, 2, 1));
        assertFalse(g.setEdge(-1, 0, 1));
        // Either index out of range gives -1 rather than a count.
        assertEquals(-1, g.nEdges(2, 0));
        assertEquals(-1, g.nEdges(0, -1));
    }

    @Test
    void loopsCountOnce() {
        Graph g = new Graph(2);
        g.setEdge(1, 1, 1);
        // A loop set with weight 1 counts once, not twice by mirroring.
        assertEquals(1, g.nEdges(1, 1));
        g.makeDirected();
        g.setEdge(0, 0, 2);
        g.makeUndirected();
        // Merging directions when going undirected leaves a loop at 2 rather than doubling it to
        // 4.
        assertEquals(2, g.nEdges(0, 0));
        assertEquals(1, g.nEdges(1, 1));
    }

    @Test
    void pickRadiusAndEmptyGraph() {
        Graph g = new Graph(1);
        g.setCoord(0, 100, 100);
        assertEquals(0, g.pick(109, 100));                    // within pickCheckRadius+6 = 10
        // A distance of exactly 10 misses, so the limit is strict.
        assertEquals(-1, g.pick(110, 100));
        g.pickCheckRadius = 10;
        // With radius 10 the limit becomes 16, so a distance of 15 hits.
        assertEquals(0, g.pick(115, 100));
        assertEquals(-1, new Graph(0).pick(0, 0));
    }

    @Test
    void boxCornersInEitherOrderAndStrictlyInside() {
        Graph g = new Graph(2);
        g.setCoord(0, 10, 10);
        g.setCoord(1, 20, 20);
        assertArrayEquals(new boolean[] {true, false}, g.boxPick(15, 5, 5, 15));
        assertArrayEquals(new boolean[] {true, false}, g.boxPick(5, 15, 15, 5));
        // Vertex 0 at x 10 lies on the box's left side and is excluded.
        assertArrayEquals(new boolean[] {false, true}, g.boxPick(10, 5, 30, 30));    // on the edge is out
    }

    @Test
    void removesTheLastVertex() {
        Graph g = new Graph(3);
        g.setEdge(0, 1, 1);
        g.setEdge(1, 2, 1);
        g.removeVertex(2);
        assertEquals(2, g.V);
        assertEquals(1, g.nEdges(1, 0));
        // Index 2 is now out of range.
        assertEquals(-1, g.nEdges(1, 2));
        g.removeVertex(0);
        g.removeVertex(0);
        assertEquals(0, g.V);
        // With no vertices left, boxPick returns a zero-length array.
        assertEquals(0, g.boxPick(0, 0, 9, 9).length);
    }
}
