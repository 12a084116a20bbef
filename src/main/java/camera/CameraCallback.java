package camera;

/**
 * Declares no methods, and its nested Observer declares none either.
 */
public interface CameraCallback {

    public interface Observer {
    }
}
