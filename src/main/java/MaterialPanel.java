/**
 * Empty class with no fields, constructors or methods, so it holds no state.
 */
public class MaterialPanel {
}
