/*
 * Turns one TelreFenSession into a row of session_table for SessionDaoImpl.insert, which calls it
 * inside a transaction. createQuery supplies the statement text with eight placeholders. bind
 * fills them from the session's getters in column order. plugTypeToString converts the enum into
 * the text that SessionDaoImpl.toPlugType later parses back.
 */
package app.user;

import com.bravania.wl.database.TelreFenSession;
import com.bravania.wl.domain.PlugType;

import androidx.sqlite.db.SupportSQLiteStatement;
import storage.InsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes one TelreFenSession into session_table, field by field.
 */
public final class SessionInsertAdapter extends InsertionAdapter {
    /**
     * The database is only passed on to the InsertionAdapter base.
     */
    public SessionInsertAdapter(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts with an existing one on a unique or primary
        // key replace it instead of failing. The column list fixes the 1-based placeholder
        // positions that bind uses: evseId is 1 and authModes is 8. Reordering one means
        // reordering the other.
        return "INSERT OR REPLACE INTO `session_table` (`evseId`,`timestamp`,`stationId`,`connectorPower`,`plugType`,`street`,`addressSecondLine`,`authModes`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final Object value) {
        // The caller must pass a TelreFenSession; any other type fails with
        // ClassCastException.
        final TelreFenSession session = (TelreFenSession) value;
        // Each nullable field binds SQL NULL when absent. For example, a session with a null
        // street binds NULL to position 6 and strings to the other seven positions.
        if (session.getEvseId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, session.getEvseId());
        }
        if (session.getTimestamp() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, session.getTimestamp());
        }
        if (session.getStationId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, session.getStationId());
        }
        if (session.getConnectorPower() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, session.getConnectorPower());
        }
        // The null check happens here, so plugTypeToString is only reached with a non-null
        // constant.
        if (session.getPlugType() == null) {
            stmt.bindNull(5);
        } else {
            // The plug type is stored as the constant's own name. TYPE_2_SOCKET is written as
            // "TYPE_2_SOCKET" and read back by toPlugType.
            stmt.bindString(5, plugTypeToString(session.getPlugType()));
        }
        if (session.getStreet() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, session.getStreet());
        }
        if (session.getAddressSecondLine() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, session.getAddressSecondLine());
        }
        if (session.getAuthModes() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, session.getAuthModes());
        }
    }

    /**
     * Maps every listed constant to exactly its own name. These are the same 65 strings that
     * SessionDaoImpl.toPlugType accepts, so a written value always parses back. Adding a PlugType
     * constant requires a case here and in toPlugType; otherwise writing it throws below.
     */
    private static String plugTypeToString(final PlugType plugType) {
        if (plugType == null) {
            return null;
        }
        switch (plugType) {
            case TYPE_2_BINDING: return "TYPE_2_BINDING";
            case CCS_COMBO_BINDING: return "CCS_COMBO_BINDING";
            case TYPE_1_BINDING: return "TYPE_1_BINDING";
            case TYPE_3_BINDING: return "TYPE_3_BINDING";
            case STANDARD_HOUSEHOLD_BINDING: return "STANDARD_HOUSEHOLD_BINDING";
            case CHADEMO: return "CHADEMO";
            case TYPE_F_SCHUKO: return "TYPE_F_SCHUKO";
            case TYPE_2_OUTLET: return "TYPE_2_OUTLET";
            case TYPE_2_CONNECTOR: return "TYPE_2_CONNECTOR";
            case TYPE_1_CONNECTOR: return "TYPE_1_CONNECTOR";
            case CSS_COMBO: return "CSS_COMBO";
            case TYPE_J_SWISS: return "TYPE_J_SWISS";
            case THREE_PIN_SQUARE: return "THREE_PIN_SQUARE";
            case SAE_J1772: return "SAE_J1772";
            case SAEJ1772: return "SAEJ1772";
            case TYPE_2: return "TYPE_2";
            case TYPE_2_SOCKET: return "TYPE_2_SOCKET";
            case RAPID_AC: return "RAPID_AC";
            case RAPID_CHADEMO: return "RAPID_CHADEMO";
            case RAPID_COMBO: return "RAPID_COMBO";
            case DC_COMBO_TYPE_2: return "DC_COMBO_TYPE_2";
            case SMALL_PADDLE_INDUCTIVE: return "SMALL_PADDLE_INDUCTIVE";
            case LARGE_PADDLE_INDUCTIVE: return "LARGE_PADDLE_INDUCTIVE";
            case AVCON_CONNECTOR: return "AVCON_CONNECTOR";
            case TESLA_CONNECTOR: return "TESLA_CONNECTOR";
            case NEMA_5_20: return "NEMA_5_20";
            case TYPE_E_FRENCH_STANDARD: return "TYPE_E_FRENCH_STANDARD";
            case TYPE_G_BRITISH_STANDARD: return "TYPE_G_BRITISH_STANDARD";
            case TYPE_3_OUTLET: return "TYPE_3_OUTLET";
            case IEC_60309_SINGLE_PHASE: return "IEC_60309_SINGLE_PHASE";
            case IEC_60309_THREE_PHASE: return "IEC_60309_THREE_PHASE";
            case CCS_COMBO_2_PLUG: return "CCS_COMBO_2_PLUG";
            case CCS_COMBO_1_PLUG: return "CCS_COMBO_1_PLUG";
            case CHADEMO_2: return "CHADEMO_2";
            case DOMESTIC_A: return "DOMESTIC_A";
            case DOMESTIC_B: return "DOMESTIC_B";
            case DOMESTIC_C: return "DOMESTIC_C";
            case DOMESTIC_D: return "DOMESTIC_D";
            case DOMESTIC_E: return "DOMESTIC_E";
            case DOMESTIC_F: return "DOMESTIC_F";
            case DOMESTIC_G: return "DOMESTIC_G";
            case DOMESTIC_H: return "DOMESTIC_H";
            case DOMESTIC_I: return "DOMESTIC_I";
            case DOMESTIC_J: return "DOMESTIC_J";
            case DOMESTIC_K: return "DOMESTIC_K";
            case DOMESTIC_L: return "DOMESTIC_L";
            case IEC_60309_2_SINGLE_16: return "IEC_60309_2_SINGLE_16";
            case IEC_60309_2_THREE_16: return "IEC_60309_2_THREE_16";
            case IEC_60309_2_THREE_32: return "IEC_60309_2_THREE_32";
            case IEC_60309_2_THREE_64: return "IEC_60309_2_THREE_64";
            case IEC_62196_T1: return "IEC_62196_T1";
            case IEC_62196_T1_COMBO: return "IEC_62196_T1_COMBO";
            case IEC_62196_T2: return "IEC_62196_T2";
            case IEC_62196_T2_COMBO: return "IEC_62196_T2_COMBO";
            case IEC_62196_T3A: return "IEC_62196_T3A";
            case IEC_62196_T3C: return "IEC_62196_T3C";
            case TESLA_R: return "TESLA_R";
            case TESLA_S: return "TESLA_S";
            case T1S: return "T1S";
            case T2S: return "T2S";
            case CHA: return "CHA";
            case CCS: return "CCS";
            case SUPERCHARGER: return "SUPERCHARGER";
            case UNSPECIFIED: return "UNSPECIFIED";
            case UNDEFINED: return "UNDEFINED";
            // This is reached only for a PlugType constant that has no case above, and the insert
            // then fails before any row is written.
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + plugType);
        }
    }
}
