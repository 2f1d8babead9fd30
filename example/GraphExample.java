/*
 * Runs one short pass through Graph's operations and prints each result to standard output. It
 * labels and moves vertices, adds undirected and then directed edges, flips an edge, picks by
 * point and by box, and adds and then removes a vertex.
 */
import java.util.Arrays;

// One short run through Graph's jobs; start it as the README says.
public class GraphExample {
    public static void main(String[] args) {
        Graph g = new Graph(4);                               // 4 vertices on a circle around (200,200)
        g.setLabel(0, "A");
        g.setCoord(3, 100, 100);
        System.out.println("vertex 0 '" + g.label[0] + "' at (" + g.cx(0) + "," + g.cy(0) + ")");

        g.setEdge(0, 1, 2);                                   // undirected: 0-1 and 1-0
        System.out.println("edges 0-1: " + g.nEdges(0, 1) + ", 1-0: " + g.nEdges(1, 0));

        g.makeDirected();
        g.setEdge(1, 2, 1);                                   // one-way 1->2
        g.flipEdges(1, 2);                                    // now 2->1
        System.out.println("after flip 1->2: " + g.nEdges(1, 2) + ", 2->1: " + g.nEdges(2, 1));

        // (352,198) is a few pixels from vertex 0 at (350,200), so it picks 0; (0,0) is far from
        // every vertex, so it picks -1.
        System.out.println("pick near (352,198): " + g.pick(352, 198) + ", pick at (0,0): " + g.pick(0, 0));
        // The corners come far one first, and boxPick accepts either order. Vertices 2 (50,200)
        // and 3 (100,100) lie strictly inside; vertices 0 and 1 do not.
        System.out.println("box (0,0)-(220,220): " + Arrays.toString(g.boxPick(220, 220, 0, 0)));

        int v = g.addVertex(10, 20);
        System.out.println("added vertex " + v + ", now " + g.V + " vertices");
        g.removeVertex(0);                                    // vertex 1 becomes 0, 2 becomes 1
        // Renumbering turns the old one-way edge 2->1 into 1->0, so this count is 1.
        System.out.println("removed 0: " + g.V + " vertices, edges 1->0: " + g.nEdges(1, 0));
    }
}
