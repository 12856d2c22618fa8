package com.zalnolix.hnht.Entity.DM;

import java.util.List;

/**
 * Wraps a list of Khoa in a public field named data.
 */
public class KhoaEntity {
    public List<Khoa> data;
}
