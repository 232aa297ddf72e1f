package evriVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.merge.mania.fruit.wonderful.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import decoder.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class StringResolverTest {

    /** The device's network country (none here) matches no country the resolver knows: it falls back. */
    @Test
    public void anUnknownCountryGetsTheFallbacks() {
        assertEquals(1.0D, StringResolver.resolveRate(), 0);
        assertEquals(StringDecoder.decode("", ""), StringResolver.resolveLabel());
        assertEquals(R.mipmap.defaultIcon, StringResolver.resolveIconId());
        assertNotNull(StringResolver.resolveIcon());
    }
}
