package favourites;

import com.bralevex.world.gpsnavigation.parking.ParkingActivity;

import ads.AdUnitIdProvider;
import v3.j_2;

/**
 * Only a() does work here; c(), d() and b() are empty.
 */
public class ParkingAdCallback extends j_2 {
    private final ParkingAdLoader parent;

    @Override
    public void c() {

    }


    // loads a fresh interstitial for the next time
    @Override
    public void a() {
        ParkingActivity activity = parent.activity;
        // The ad unit is looked up under the key "third_interstitial".
        String id = AdUnitIdProvider.getAdUnitId( activity, "third_interstitial" );
        String address = ParkingActivity.lastAddress;
        v3.e_2.a_2 builder = new v3.e_2.a_2();
        // Each call passes a new ParkingAdLoader, so every load gets its own loader and callback.
        e4.a_2.a( activity, id, new v3.e_2( builder ), new ParkingAdLoader( activity ) ) ;
    }

    @Override
    public void d() {

    }

    @Override
    public void b( v3.a_2 error ) {

    }

    public ParkingAdCallback( ParkingAdLoader parent) {
        super();
        this.parent = parent;
    }
}
