package unnamed;

/**
 * The second argument of the transform constructors. It carries nothing; the transforms accept it
 * and never read it.
 */
public interface KeyParams {
}
