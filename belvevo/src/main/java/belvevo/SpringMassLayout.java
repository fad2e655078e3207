package belvevo;

public class SpringMassLayout {

  /**
   * Defines possible initial node locations
   */
  public static final int LOCATION_RANDOM = 0;
  public static final int LOCATION_RING = 1;

  /**
   * Nodes with coordinates
   */
  public static class Node {
    public double x;
    public double y;
    
    private Node(double x_, double y_) {
      this.x = x_;
      this.y = y_;
    }
  }

  /**
   * Node with additional data required for Spring-Mass Layout algorithm
   */
  private static class NodeEx extends Node {
    double dx; /// pending displacement of the node along the x axis
    double dy; /// pending displacement of the node along the y axis
    int id;

    public NodeEx(double x_, double y_,int id_) {
      super(x_, y_);
      id = id_;
    }
  }

  /**
   * Edges between nodes
   */
  public static class Edge {
    public int from;
    public int to;
    public double length;

    public Edge(int from_, int to_, double length_) {
      this.from = from_;
      this.to = to_;
      this.length = length_;
    }
  }

  private SpringMassLayout() {
  }

  /**
   * The main method; spreads nodes according the Spring-Mass Layout algorithm
   * 
   * @param nodeCount number of nodes
   * @param edges edges between nodes
   * @param x area x
   * @param y area y
   * @param width area width
   * @param height area height
   * @param nIter number of algorithm iterations
   * @param startLocations start locations for nodes
   * @return the coordinates of the nodes after applying the layout algorithm
   */
  public static Node[] arrange(int nodeCount, Edge[] edges, double x, double y,
                        double width, double height, int nIter, int startLocations) 
  {
    // Inclusive bounds for clamping. For example, x=0 and width=100 gives MaxX=99.
    double MaxX = x + width - 1, MaxY = y + height - 1;
    // The first edge's length is the repulsion radius for all nodes. An empty edges array throws
    // ArrayIndexOutOfBoundsException.
    double DesLen = edges[0].length;
    double DesLen2 = DesLen * DesLen;

    NodeEx[] nodes = new NodeEx[nodeCount];
    int i;
    // Any unknown value falls through to random placement.
    switch (startLocations) {
      case LOCATION_RING: {
        double xc = width / 2, yc = height / 2;
        double xc_mid = x + xc, yc_mid = y + yc;
        // With 4 nodes, alpha is pi/2. The node at angle 0 sits at x+width, beyond MaxX, until the
        // first clamp.
        double alpha = (2 * Math.PI) / nodes.length;
        double angle = 0;
        for (i = 0; i < nodes.length; i++) {
          nodes[i] = new NodeEx(xc_mid + xc * Math.cos(angle),
                  yc_mid + yc * Math.sin(angle), i);
          angle += alpha;
        }
        break;
      }
      case LOCATION_RANDOM:
      default: {
        for (i = 0; i < nodes.length; i++) {
          nodes[i] =
                  new NodeEx(x + Math.random() * width, y + Math.random() * height, i);
        }
      }
    }

    // If nIter is 0 or less, the start positions are returned unchanged.
    for (i = 0; i < nIter; i++) {
      int k;
      // process edges first
      for (k = 0; k < edges.length; k++) {
        Edge edge = edges [k];
        double dx = nodes[edge.to].x - nodes[edge.from].x;
        double dy = nodes[edge.to].y - nodes[edge.from].y;

        double Dist_ = Math.sqrt(dx * dx + dy * dy);
        // Coincident endpoints get a tiny distance so the division below stays finite.
        double Dist = (Dist_ == 0) ? 0.0001 : Dist_;
        // Each endpoint moves a third of the gap. For example, length 10 and distance 4 moves each
        // end by 2.
        double d = (edge.length - Dist) / (3*Dist);
        double dX = d * dx;
        double dY = d * dy;
        nodes[edge.to].dx += dX;
        nodes[edge.to].dy += dY;
        nodes[edge.from].dx -= dX;
        nodes[edge.from].dy -= dY;
      }

      // process nodes
      for (k = 0; k < nodes.length; k++) {
        double Dx = 0., Dy = 0.;
        NodeEx current = nodes[k];
        for (int k_ = 0; k_ < nodes.length; k_++) {
          if (k == k_) {
            continue;
          }
          Node other = nodes[k_];
          double dx = current.x - other.x;
          double dy = current.y - other.y;
          double vd2 = dx * dx + dy * dy;
          // Coincident nodes get a random push so they can separate.
          if (vd2 == 0) {
            // randomize
            Dx += Math.random();
            Dy += Math.random();
            continue;
          } else if (vd2 < DesLen2) {
            Dx += 1 * dx / vd2;
            Dy += 1 * dy / vd2;
          }
        }
        double dT = Dx * Dx + Dy * Dy;
        if (dT > 0) {
          // Scales the summed repulsion to a vector of length 2.
          dT = Math.sqrt(dT) / 2;
          current.dx += Dx / dT;
          current.dy += Dy / dT;
        }
      }

      // adjust coordinates
      for (k = 0; k < nodes.length; k++) {
        NodeEx current = nodes[k];
        // The step is capped at 5 per axis per iteration.
        current.x += Math.max(-5, Math.min(5, current.dx));
        current.y += Math.max(-5, Math.min(5, current.dy));
        if (current.x < x) {
          current.x = x;
        } else if (current.x > MaxX) {
          current.x = MaxX;
        }
        if (current.y < y) {
          current.y = y;
        } else if (current.y > MaxY) {
          current.y = MaxY;
        }
        // damp the displacement for the next iteration
        current.dx /= 2;
        current.dy /= 2;
      }
    }
    return nodes;
  }

}
