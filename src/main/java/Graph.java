/**
 * Stores a graph as one flat V*V matrix of edge counts, plus screen coordinates and a label for
 * each vertex, for drawing and mouse picking. Entry G[x*V+y] counts edges from x to y. While the
 * directed flag is false, setEdge also writes the mirrored entry. makeUndirected folds an existing
 * directed matrix into symmetric form. addVertex and removeVertex rebuild every array at the new
 * size, and after a removal each higher vertex index moves down by one. pick and boxPick find
 * vertices by their coordinates.
 */
public class Graph{
    public int V;         // number of vertices
    public int E;
    public int[] G;       // adjacency matrix, stored as one flat vector of V*V entries
    public double Px[];   // position of each vertex (geometrical)
    public double Py[];
    /**
     * Base hit distance for pick; pick accepts distances up to this value plus 6, so 10 by
     * default.
     */
    public double pickCheckRadius;

    /**
     * Defaults to false, so a new graph starts out undirected.
     */
    public boolean directed;
    public String label[];

    public Graph(int V){
        this.V = V;
        G = new int[V*V];
        Px = new double[V];
        Py = new double[V];
        label = new String[V];

        for (int i=0; i<(V*V); i++){ G[i] = 0;}                           // no edges
        for (int i=0; i<V; i++) {
            // Places the vertices evenly on a circle of radius 150 centred at (200,200); with V=4,
            // vertex 1 has angle pi/2 and sits at (200,350).
            Px[i] = 150*Math.cos(i*2*Math.PI/V)+200;                     // spread vertices on a circle
            Py[i] = 150*Math.sin(i*2*Math.PI/V)+200;
            label[i] = " ";
        }
        pickCheckRadius = 4;
    }

    /**
     * An index outside 0..V-1 returns false and leaves the positions unchanged.
     */
    public boolean setCoord(int i, double x, double y){
        if (i >=0 &&  i <= this.V-1){
            Px[i] = x;
            Py[i] = y;
            return true;
        }
        else return false;
    }

    public boolean setLabel(int i, String s){
        if (i >=0 &&  i <= this.V-1){
            label[i]=s;
            return true;
        }
        else return false;
    }

    public void makeDirected(){
        this.directed=true;
    }

    /**
     * Each pair with i<=j is visited once and both mirror entries get their sum, so G[0][1]=2 and
     * G[1][0]=1 both become 3.
     */
    public void makeUndirected(){                              // merges both directions into a symmetric matrix
        this.directed=false;
        for (int i=0; i<V; i++)
            for (int j=i; j<V; j++){
                G[i*V+j]=G[j*V+i]=G[i*V+j]+G[j*V+i];
            }

        // On the diagonal, i equals j, so the merge loop doubled each self-loop count; halving
        // restores it.
        for (int i=0; i<V; i++)
            G[i*V+i] = G[i*V+i] /2;
    }

    /**
     * Adds to the existing count rather than replacing it, so a negative value lowers the count; a
     * self-loop is added once even when undirected.
     */
    public boolean setEdge(int x, int y, int edge){
        if (x >=0 &&  x <= this.V-1 && y >=0 &&  y <= this.V-1){
            G[x*V+y] += edge;
            if(!directed && x!=y) G[y*V+x] += edge;
            return true;
        }
        else return false;
    }

    /**
     * Has no range check; swapping the entries of a symmetric undirected matrix leaves it
     * unchanged.
     */
    public void flipEdges(int x, int y) {                       // flip so edge xy becomes edge yx
        int temp;
        temp = G[x * this.V + y];
        G[x * this.V + y] = G[y * this.V + x];
        G[y * this.V + x] = temp;
    }

    /**
     * Returns -1 for an out-of-range index, which differs from a real count of 0.
     */
    public int nEdges(int x, int y){
        if (x >=0 &&  x <= this.V-1 && y >=0 &&  y <= this.V-1){
            return G[x*V+y];
        }
        else return -1;
    }


    /**
     * The cast truncates toward zero, so 349.9 becomes 349.
     */
    public int cx(int i){
        if (i >=0 &&  i <= this.V-1) {
            return ((int) Px[i]);
        }
        else return -1;
    }

    public int cy(int i){
        if (i >=0 &&  i <= this.V-1){
            return ((int) Py[i]);
        }
        else return -1;
    }

    /**
     * Scans every vertex with a strict comparison, so on a tie the lower index wins. With the
     * default radius, a nearest vertex 10 or more away gives -1.
     */
    public int pick(int x, int y){                              // closest vertex
        int i;
        double distance;
        int who;

        if (this.V ==0) return -1;

        who = 0;
        distance = Math.sqrt((x - this.Px[who])*(x - this.Px[who]) + (y - this.Py[who])*(y - this.Py[who]));
        for (i = 0; i < (this.V); i++) {
            double d = Math.sqrt((x - this.Px[i])*(x - this.Px[i]) + (y - this.Py[i])*(y - this.Py[i]));
            if (d < distance) {
                distance = d;
                who = i;
            }
        }
        if (distance < (this.pickCheckRadius +6)) {return who;}  // +6 enlarges the pickable area
        else return (-1);
    }

    /**
     * Uses strict inequalities, so a vertex lying exactly on the box border is not flagged;
     * unflagged entries stay false.
     */
    public boolean[] boxPick(int x0, int y0, int x1, int y1){
        boolean b[];
        int temp;

        b = new boolean[this.V];

        if (x1 < x0){                                         // swap boundaries if reversed
            temp = x0;
            x0 = x1;
            x1 = temp;
        }

        if (y1 < y0){                                         // swap boundaries if reversed
            temp = y0;
            y0 = y1;
            y1 = temp;
        }

        for (int i=0; i<this.V; i++){
            if (this.Px[i]>x0 && this.Px[i]<x1 && this.Py[i]>y0 && this.Py[i]<y1) b[i] = true;
        }

        return b;
    }


    public int addVertex(double x, double y){              // returns new vertex number

        int oldG[] = new int[this.V * this.V];
        double oldPx[] = new double[this.V];                      // create temp store
        double oldPy[] = new double[this.V];
        String oldLabel[] = new String[this.V];

        for (int i=0; i<(this.V*this.V); i++){oldG[i] = G[i];}    // loads oldG[] with old adjacency matrix
        for (int i=0; i<(this.V); i++){oldPx[i] = Px[i];}
        for (int i=0; i<(this.V); i++){oldPy[i] = Py[i];}
        for (int i=0; i<(this.V); i++){oldLabel[i] = label[i];}

        this.V++;
        this.G = new int[this.V*this.V];                  // redo G based on inc 1 pos on each side.
        this.Px = new double[this.V];
        this.Py = new double[this.V];
        this.label = new String[this.V];

        for (int i = 0; i < (this.V * this.V); i++) {this.G[i] = 0;}     // no edges

        // The old entry at row j, column i, stored at i+j*(V-1), moves to i+j*V. With an old V of
        // 3, entry 5 moves to 6. The new last row and column stay zero.
        for (int i = 0; i < (this.V-1); i++) {
            for (int j = 0; j < (this.V - 1); j++) {
                this.G[i+j*this.V] = oldG[i+j*(this.V-1)];
                this.G[j+i*this.V] = oldG[j+i*(this.V-1)];
            }
        }

        for (int i=0; i<(this.V-1); i++) {this.Px[i] = oldPx[i];}
        for (int i=0; i<(this.V-1); i++) {this.Py[i] = oldPy[i];}
        for (int i=0; i<(this.V-1); i++) {this.label[i] = oldLabel[i];}

        // The new vertex gets the given position, a blank label and no edges.
        this.Px[this.V-1] = x;
        this.Py[this.V-1] = y;
        this.label[this.V-1] = " ";

        return this.V-1;
    }

    public void removeVertex(int v){                            // removes a vertex. Changes the order of index

        int oldG[] = new int[this.V * this.V];
        double oldPx[] = new double[this.V];                      // create temp store
        double oldPy[] = new double[this.V];
        String oldLabel[] = new String[this.V];

        for (int i=0; i<(this.V*this.V); i++) {oldG[i] = G[i];}   // loads oldG[] with old adjacency matrix
        for (int i=0; i<(this.V); i++)        {oldPx[i] = Px[i];}
        for (int i=0; i<(this.V); i++)        {oldPy[i] = Py[i];}
        for (int i=0; i<(this.V); i++)        {oldLabel[i] = label[i];}

        this.V--;
        this.G = new int[this.V*this.V];                  // redo G based on dec 1 pos on each side.
        this.Px = new double[this.V];
        this.Py = new double[this.V];
        this.label = new String[this.V];

        for (int i = 0; i <(this.V*this.V); i++) {this.G[i] = 0;}     // no edges

        // n and o walk the old row and column indices and step over v. Because V is already the
        // new size, the old stride is V+1. With v=1 and an old V of 3, new rows 0 and 1 read old
        // rows 0 and 2.
        int n=0, o=0;
        for (int i = 0; i < this.V; i++) {
            if (n==v) n++;
            o = 0;
            for (int j = 0; j < this.V; j++) {                               // skip the removed row and column
                if (o==v) o++;
                this.G[i+j*this.V] = oldG[n+o*(this.V+1)];
                this.G[j+i*this.V] = oldG[o+n*(this.V+1)];
                o++;
            }
            n++;
        }

        n = 0;
        // Applies the same skip over v to the positions and labels, so the vertices after v shift
        // down one place.
        for (int i=0; i < this.V; i++) {if (n == v) n++; this.Px[i] = oldPx[n];n++;}
        n = 0;
        for (int i=0; i < this.V; i++) {if (n == v) n++; this.Py[i] = oldPy[n];n++;}
        n = 0;
        for (int i=0; i < this.V; i++) {if (n == v) n++; this.label[i] = oldLabel[n];n++;}
    }

}
