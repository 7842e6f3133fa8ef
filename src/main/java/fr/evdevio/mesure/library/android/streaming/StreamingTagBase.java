package fr.evdevio.mesure.library.android.streaming;

import fr.evdevio.mesure.library.android.queue.RequestSender;

/** Identity (serial, tagger id) and the free measurement variables of a streaming tagger. */
public abstract class StreamingTagBase {
    protected boolean valid = true;
    private final String serial;
    private final int id;
    private String netMeasurement;
    private final String[] newLevels = new String[11];

    protected StreamingTagBase(String serial) {
        this.serial = serial;
        this.id = RequestSender.nextId();
    }

    public String getSerial() {
        return serial;
    }

    public int getId() {
        return id;
    }

    public boolean isValid() {
        return valid;
    }

    public String getNetMeasurement() {
        return netMeasurement;
    }

    public void setNetMeasurement(String measurement) {
        netMeasurement = measurement;
    }

    /** Variable n (1..11), null when unset. */
    public String getNewLevel(int n) {
        return newLevels[n - 1];
    }

    public void setNewLevel1(String v) { newLevels[0] = v; }
    public void setNewLevel2(String v) { newLevels[1] = v; }
    public void setNewLevel3(String v) { newLevels[2] = v; }
    public void setNewLevel4(String v) { newLevels[3] = v; }
    public void setNewLevel5(String v) { newLevels[4] = v; }
    public void setNewLevel6(String v) { newLevels[5] = v; }
    public void setNewLevel7(String v) { newLevels[6] = v; }
    public void setNewLevel8(String v) { newLevels[7] = v; }
    public void setNewLevel9(String v) { newLevels[8] = v; }
    public void setNewLevel10(String v) { newLevels[9] = v; }
    public void setNewLevel11(String v) { newLevels[10] = v; }
}
